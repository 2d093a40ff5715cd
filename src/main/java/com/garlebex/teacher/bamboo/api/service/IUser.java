/*
 * Declares the profile endpoints: reading user info and changing sex, names, birthday or avatar.
 * Every method after getUserInfo posts to the same update path.
 */
package com.garlebex.teacher.bamboo.api.service;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface IUser {

    @FormUrlEncoded
    @POST("User/user_info")
    Observable<String> getUserInfo(@Field("uid") String uid);

    /**
     * Retrofit leaves a field out of the body when its value is null, so passing null for one
     * argument sends only the others.
     */
    @FormUrlEncoded
    @POST("User/updateuserinfo")
    Observable<String> modUserInfo(@Field("sex") String sex, @Field("username") String userName,
                                   @Field("english_name") String englishName, @Field("birthday") String birthday);

    /**
     * Uses the same path as the form variant but sends a multipart body, so the avatar goes as a
     * file part that carries its own name.
     */
    @Multipart
    @POST("User/updateuserinfo")
    Observable<String> modUserInfo(@Part MultipartBody.Part logo);

    @FormUrlEncoded
    @POST("User/updateuserinfo")
    Observable<String> modSex(@Field("sex") String sex);

    @FormUrlEncoded
    @POST("User/updateuserinfo")
    Observable<String> modUserName(@Field("username") String userName);

    @FormUrlEncoded
    @POST("User/updateuserinfo")
    Observable<String> modEnName(@Field("english_name") String englishName);

    @FormUrlEncoded
    @POST("User/updateuserinfo")
    Observable<String> modBirthday(@Field("birthday") String birthday);
}
