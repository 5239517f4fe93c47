package com.lorrorex.platform.data.remote.api;

import o.Call;
import o.HttpGet;
import o.Url;

import okhttp3.ResponseBody;

@SuppressWarnings("UnusedDeclaration")
public interface CrowdinTranslationApi {

    @HttpGet
    Call<ResponseBody> getTranslationResource(@Url String url);
}
