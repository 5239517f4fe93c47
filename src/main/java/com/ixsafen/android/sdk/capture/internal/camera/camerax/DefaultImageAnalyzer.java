package com.ixsafen.android.sdk.capture.internal.camera.camerax;

import android.graphics.Bitmap;

import androidx.camera.view.PreviewView;

import com.ixsafen.android.sdk.capture.internal.camera.IxsafenImage;

import java.io.ByteArrayOutputStream;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The image analyzer that the capture SDK uses by default: each analyzed bitmap is encoded as JPEG and emitted as an
 * {@link IxsafenImage} to the observers of {@link #observeFrame()}.
 */
public final class DefaultImageAnalyzer implements ImageAnalyzer<IxsafenImage> {
    private static final int JPEG_QUALITY = 100;

    private final PublishSubject<IxsafenImage> frames = PublishSubject.create();

    @Override
    public Observable<? extends IxsafenImage> observeFrame() {
        return frames;
    }

    @Override
    public void analyze(Bitmap bitmap, PreviewView previewView, PreviewView.ScaleType cropScaleType) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        frames.onNext(new IxsafenImage(out.toByteArray(), bitmap.getWidth(), bitmap.getHeight(), 0));
    }
}
