/*
 * Retrofit call that fetches whatever absolute URL is passed in and returns the raw response body.
 */
package com.galtara.owner.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface FileDownloadService {
    @GET
    Call<ResponseBody> downloadVideoUrl(@Url String url);
}
