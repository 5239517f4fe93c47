package com.onfido.android.sdk.capture.internal.camera.camerax;

import android.graphics.Bitmap;

import androidx.camera.view.PreviewView;

import com.onfido.android.sdk.capture.internal.camera.OnfidoImage;

import java.io.ByteArrayOutputStream;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The image analyzer that the capture SDK uses by default: each analyzed bitmap is encoded as JPEG and emitted as an
 * {@link OnfidoImage} to the observers of {@link #observeFrame()}.
 */
public final class DefaultImageAnalyzer implements ImageAnalyzer<OnfidoImage> {
    private static final int JPEG_QUALITY = 100;

    private final PublishSubject<OnfidoImage> frames = PublishSubject.create();

    @Override
    public Observable<? extends OnfidoImage> observeFrame() {
        return frames;
    }

    @Override
    public void analyze(Bitmap bitmap, PreviewView previewView, PreviewView.ScaleType cropScaleType) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        frames.onNext(new OnfidoImage(out.toByteArray(), bitmap.getWidth(), bitmap.getHeight(), 0));
    }
}
