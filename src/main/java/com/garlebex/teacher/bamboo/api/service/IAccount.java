/*
 * Declares the account endpoints as Retrofit POST calls: requesting an SMS code, password login,
 * registration with an SMS code, password reset and change, and the update check. Each one sends
 * form-encoded fields and returns the response body as an Observable<String>, so the caller does
 * the parsing.
 */
package com.garlebex.teacher.bamboo.api.service;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IAccount {
    @FormUrlEncoded
    @POST("Index/sendSMS")
    Observable<String> getCaptcha(@Field("mobile") String mobile, @Field("type") String type);

    /**
     * The password goes out as the pass form field exactly as the caller passes it.
     */
    @FormUrlEncoded
    @POST("Index/login")
    Observable<String> onLogin(@Field("mobile") String mobile, @Field("pass") String pass);

    @FormUrlEncoded
    @POST("Index/register")
    Observable<String> onRegisterLogin(@Field("mobile") String mobile, @Field("smsCode") String captcha);

    @FormUrlEncoded
    @POST("Index/resetpwd")
    Observable<String> onResetPass(@Field("mobile") String mobile, @Field("smsCode") String captcha, @Field("pass") String pass);

    @FormUrlEncoded
    @POST("User/edit_pass")
    Observable<String> onModtPass(@Field("id") String id, @Field("pass") String pass);

    @FormUrlEncoded
    @POST("Index/check_update")
    Observable<String> checkUpdata(@Field("type")String type);
}
