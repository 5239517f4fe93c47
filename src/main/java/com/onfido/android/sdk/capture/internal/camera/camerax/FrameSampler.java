package com.onfido.android.sdk.capture.internal.camera.camerax;

import android.widget.FrameLayout;

import io.reactivex.rxjava3.core.Observable;

/**
 * This interface is responsible for preparing data,
 * that is capturing frames of the camera preview if it supports it.
 *
 * @param <T> the type of data to be observed
 */
public interface FrameSampler<T> {

    /**
     * Callback when camera view is available
     *
     * @param previewView where the preview is bound
     * @param time time value passed along with the preview
     */
    void onPreviewAvailable_HG0u8IE(FrameLayout previewView, long time);

    /**
     * Subscribe on each frame in the camera
     *
     * @return rxjava 3.0 observable
     */
    Observable<? extends T> observeFrame();

    /**
     * Closes the sampler
     */
    void close();
}
