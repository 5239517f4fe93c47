/*
 * Supplies the capture SDK's camera provider, image analyzer and ML Kit barcode scanner. No method
 * keeps anything between calls. The analyzer and scanner factories call these methods and pass
 * each result through Preconditions.checkNotNull.
 */
package com.onfido.android.sdk.capture.common.di;

import android.content.Context;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.onfido.android.sdk.capture.internal.camera.OnfidoImage;
import com.onfido.android.sdk.capture.internal.camera.camerax.DefaultImageAnalyzer;
import com.onfido.android.sdk.capture.internal.camera.camerax.ImageAnalyzer;

/** The capture SDK's module: the camera provider, the image analyzer and the ML Kit barcode scanner. */
public class SdkModule {
    /**
     * Returns a future rather than the provider, so callers must wait for it to complete before
     * they use the camera.
     */
    public ListenableFuture<ProcessCameraProvider> provideCameraProvider(Context applicationContext) {
        return ProcessCameraProvider.getInstance(applicationContext);
    }

    /**
     * Builds a new DefaultImageAnalyzer on each call. Each one has its own frame stream, so
     * observers of one never see frames from another.
     */
    public ImageAnalyzer<OnfidoImage> provideImageAnalyzer$onfido_capture_sdk_core_release() {
        return new DefaultImageAnalyzer();
    }

    public BarcodeScanner provideMlKitBarcodeScanner$onfido_capture_sdk_core_release() {
        return BarcodeScanning.getClient();
    }
}
