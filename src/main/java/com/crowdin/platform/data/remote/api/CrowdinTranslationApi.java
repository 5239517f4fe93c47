/*
 * Retrofit interface that downloads a translation resource as a raw body from any full URL.
 */
package com.crowdin.platform.data.remote.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

import okhttp3.ResponseBody;

@SuppressWarnings("UnusedDeclaration")
public interface CrowdinTranslationApi {

    @GET
    Call<ResponseBody> getTranslationResource(@Url String url);
}
