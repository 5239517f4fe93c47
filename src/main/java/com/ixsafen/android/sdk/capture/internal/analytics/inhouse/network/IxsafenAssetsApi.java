package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.network;

import kotlin.coroutines.Continuation;

import o.SydeVioDelayTransformergetImageProcessingTransformedFlow2;
import o.observeCaptureResult;

import okhttp3.ResponseBody;

public interface IxsafenAssetsApi {
    /**
     * A suspending call. The body arrives through the continuation as an okhttp ResponseBody,
     * which the caller must close.
     */
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "{modelName}")
    Object getModel(@observeCaptureResult(write = "modelName") String str, Continuation<? super ResponseBody> continuation);
}
