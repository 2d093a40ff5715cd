/*
 * Declares the class-roster endpoints as form-encoded POSTs: listing a teacher's classes, reading
 * one class's students, adding or removing a student, and joining a school.
 */
package com.garlebex.teacher.bamboo.api.service;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IClass {
    @FormUrlEncoded
    @POST("Grade/grade_list")
    Observable<String> getClassList(@Field("uid") String token);

    @FormUrlEncoded
    @POST("Grade/grade_studentlist")
    Observable<String> getGradeDetail(@Field("id") String gid);

    /**
     * The argument named token is sent as the id field, and sid is sent as student_id.
     */
    @FormUrlEncoded
    @POST("Grade/del_student")
    Observable<String> deleteStudent(@Field("id") String token, @Field("student_id") String sid);

    @FormUrlEncoded
    @POST("Grade/add_student")
    Observable<String> addStudent(@Field("id") String token, @Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("User/join_school")
    Observable<String> addSchool(@Field("uniqid") String uid);
}
