package com.onfido.android.sdk.capture.internal.camera.camerax;

import android.graphics.Bitmap;

import androidx.camera.view.PreviewView;

import io.reactivex.rxjava3.core.Observable;

/**
 * This is wrapper interface for possible realizations of imageAnalyze
 *
 * @param <T> for data to be observed
 */
public interface ImageAnalyzer<T> {

    /**
     * The wildcard lets an implementation emit a subtype of T to its subscribers.
     */
    Observable<? extends T> observeFrame();

    void analyze(Bitmap bitmap, PreviewView previewView, PreviewView.ScaleType cropScaleType);
}
