/*
 * Retrofit service with one multipart POST to the relative path upload; the JSON reply is read
 * into CodeBean.
 */
package com.valvofen.mylibrary.utils.request;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface BaseApi {

    String publicBaseUrl = "";
    String testBaseUrl = "";

    // 文件上传
    @Multipart
    @POST("upload")
    Call<CodeBean> uploadFile(@Part MultipartBody.Part file);

}
