/*
 * Callback contract for an image capture flow. It covers capture start, frame progress, the
 * captured frame, the saved file, a ready bitmap, capture or save errors, a plain invoke and an
 * abort check.
 */
package app;

import android.graphics.Bitmap;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

interface PictureCallback {
    void onCaptureError(ImageCaptureException exc);

    void onCaptureStarted();

    void onImageCaptured(ImageProxy imageProxy);

    void onImageSaved(ImageCapture.OutputFileResults results);

    void onProgress(int frame);

    void onSaveError(ImageCaptureException exc);

    void onBitmapReady(Bitmap bitmap);

    void invoke();

    boolean isAborted();
}
