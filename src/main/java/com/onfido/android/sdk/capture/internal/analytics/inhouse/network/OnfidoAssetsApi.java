package com.onfido.android.sdk.capture.internal.analytics.inhouse.network;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

import okhttp3.ResponseBody;

public interface OnfidoAssetsApi {
    /**
     * A suspending call. The body arrives through the continuation as an okhttp ResponseBody,
     * which the caller must close.
     */
    @GET("{modelName}")
    Object getModel(@Path("modelName") String str, Continuation<? super ResponseBody> continuation);
}
