/*
 * Declares the homework and practice endpoints: listing tasks by month or in a plain list, reading
 * details, grading students per question or as a whole, choosing book units or papers, previewing
 * and publishing them to classes, and urging students. Each call is a form-encoded POST whose body
 * comes back as an Observable<String>.
 */
package com.garlebex.teacher.bamboo.api.service;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ITask {
    @FormUrlEncoded
    @POST("Job/index")
    Observable<String> getMainTask(@Field("zid") String zid);

    /**
     * ym and the int mold go out unchanged; Retrofit writes int fields as decimal text.
     */
    @FormUrlEncoded
    @POST("Job/class_job_ym")
    Observable<String> getMonthTaskList(@Field("id") String uid, @Field("ym") String ym, @Field("type") int mold);

    @FormUrlEncoded
    @POST("Job/job_detail")
    Observable<String> getTaskDetail(@Field("id") String gid);

    @FormUrlEncoded
    @POST("Job/delete_job")
    Observable<String> getDelete(@Field("id") String id);

    @FormUrlEncoded
    @POST("Job/correct")
    Observable<String> getCorrect(@Field("id") String id, @Field("student_id") String uid);

    /**
     * Scores one question (tq_id) of one student's test; the parameter socre fills teacher_score.
     */
    @FormUrlEncoded
    @POST("Job/give_score_one")
    Observable<String> correctSingle(@Field("student_id") String id, @Field("test_id") String taskId,
                                     @Field("tq_id") String qId, @Field("teacher_score") int socre);

    /**
     * Grades the student's whole test in one request, sending the score, the star count and the
     * remark together.
     */
    @FormUrlEncoded
    @POST("Job/give_score")
    Observable<String> correctWhole(@Field("student_id") String id, @Field("test_id") String taskId,
                                    @Field("teacher_score") int socre, @Field("star") int star,
                                    @Field("teacher_remark") String remark);

    @FormUrlEncoded
    @POST("Job/choose_unit")
    Observable<String> getBookModule(@Field("book_id") String bookId);

    @FormUrlEncoded
    @POST("Job/listen_preview")
    Observable<String> getPreView(@Field("choose_ids") String chooseId);

    /**
     * choose_ids and classes are each a single string, so several ids must be joined into it
     * before the call.
     */
    @FormUrlEncoded
    @POST("Job/listen_publish")
    Observable<String> getPublishTask(@Field("choose_ids") String chooseId, @Field("category") int type,
                                      @Field("title") String title, @Field("classes") String classId,
                                      @Field("closing_time") String deadTime);

    @FormUrlEncoded
    @POST("Job/class_job_temporary")
    Observable<String> getTaskList(@Field("id") String id, @Field("type") int type);

    /**
     * Argument order matters here: the value named tid is sent as cid, and the one named cid is
     * sent as oid.
     */
    @FormUrlEncoded
    @POST("Practice/practiceStudentList")
    Observable<String> getTaskStudentList(@Field("cid") String tid, @Field("oid") String cid);

    @FormUrlEncoded
    @POST("Job/to_notice")
    Observable<String> toUrge(@Field("id") String id);

    @FormUrlEncoded
    @POST("Job/choose_test")
    Observable<String> getPricticeList(@Field("id") String chooseId);

    @FormUrlEncoded
    @POST("Job/paper_details")
    Observable<String> getPricticePreView(@Field("paper_id") String chooseId);

    @FormUrlEncoded
    @POST("Job/publish_test_new")
    Observable<String> publishPrictice(@Field("paper_id") String chooseId, @Field("classes") String classId,
                                       @Field("closing_time") String deadTime);

    @FormUrlEncoded
    @POST("Job/scholl_zone")
    Observable<String> getSchoolList(@Field("id") String classId);

    @FormUrlEncoded
    @POST("Job/new_choose_appbook")
    Observable<String> getBookList(@Field("category") int type);

    /**
     * This overload of getPricticePreView uses a different endpoint; Java picks the method by
     * argument count, so passing one or two strings changes both the path and the field names.
     */
    @FormUrlEncoded
    @POST("Job/papersDetails")
    Observable<String> getPricticePreView(@Field("id") String chooseId, @Field("test_id") String practiceId);
}
