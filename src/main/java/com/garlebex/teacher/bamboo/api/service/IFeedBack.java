/*
 * Sends feedback as a multipart POST to one endpoint, either as three text parts or with an extra
 * image part.
 */
package com.garlebex.teacher.bamboo.api.service;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface IFeedBack {
    @Multipart
    @POST("Index/feedback")
    Observable<String>
    feedBack(@Part(value = "content") String content, @Part(value = "contact") String contact, @Part(value = "uid")
            String uid);

    @Multipart
    @POST("Index/feedback")
    Observable<String>
    feedBack(@Part(value = "content") String content, @Part(value = "contact") String contact, @Part(value =
            "uid") String uid, @Part MultipartBody.Part logo);
}
