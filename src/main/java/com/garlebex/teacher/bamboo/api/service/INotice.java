/*
 * Declares the notice endpoints as form-encoded POSTs: publishing a notice to classes, editing
 * one, paging the list, deleting one, and fetching the classes a notice can go to.
 */
package com.garlebex.teacher.bamboo.api.service;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface INotice {
    @FormUrlEncoded
    @POST("Notice/publish_notice")
    Observable<String> publishNotice(@Field("title") String title, @Field("content") String content,
                                     @Field("classes") String classes);

    /**
     * Only id, title and content are sent here; unlike publishNotice, this call has no classes
     * field.
     */
    @FormUrlEncoded
    @POST("Notice/edit_notice")
    Observable<String> saveNotice(@Field("id") String nId, @Field("title") String title, @Field("content") String content);

    @FormUrlEncoded
    @POST("Notice/notices_list")
    Observable<String> getNoticeList(@Field("uid") String token, @Field("page") int page);

    @FormUrlEncoded
    @POST("Notice/del_notice")
    Observable<String> deleteNotice(@Field("id") String nId);

    @FormUrlEncoded
    @POST("Grade/t_gradelist")
    Observable<String> getAllClass(@Field("id") String token);
}
