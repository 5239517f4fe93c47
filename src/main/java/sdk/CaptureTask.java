/*
 * Holds one capture request and forwards every lifecycle event to the callback given at
 * construction. The request has a snapshot of settings read from a CaptureConfig at construction
 * and the stage ids of its stage group. Options, quality, rotation, crop rectangle and matrix are
 * stored in final fields, so reassigning the config field later does not change what their getters
 * return. Progress is reported only as a single jump to 100, and finish decides whether to send it
 * from the lastProgress sentinel.
 */
package sdk;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

final class CaptureTask {
    /**
     * Sentinel -1 means progress has not been set; only updateProgressToFull changes it, and only
     * to 100.
     */
    private int lastProgress = -1;
    private final int id;
    final ListenableFuture<Void> future;

    CaptureConfig config;
    private final List<ImageCapture.viewModels> captureOptions;
    private final int quality;
    private final int rotation;
    private final Rect cropRect;
    private final Matrix matrix;
    private final CaptureCallback callback;
    private final String tag;
    private final List<Integer> ids;

    /**
     * True when the config supplied no capture options, whether the list is null or empty.
     */
    boolean hasNoOptions() {
        return getCaptureOptions() == null || getCaptureOptions().isEmpty();
    }

    void start() {
        callback.onStarted();
    }

    /**
     * Sends 100 at most once: two calls in a row produce a single onProgress(100), because the
     * second sees lastProgress already at 100.
     */
    void updateProgressToFull() {
        if (lastProgress != 100) {
            lastProgress = 100;
            callback.onProgress(100);
        }
    }

    /**
     * Tops progress up to 100 only when progress was already set; with lastProgress still -1 the
     * callback receives onFinished alone.
     */
    void finish() {
        if (lastProgress != -1)
            updateProgressToFull();
        callback.onFinished();
    }

    void onSaved(ImageCapture.OutputFileResults result) {
        callback.onSaved(result);
    }

    void onBitmap(Bitmap bitmap) {
        callback.onBitmap(bitmap);
    }

    void onImage(final ImageProxy image) {
        callback.onImage(image);
    }

    void onFailure(ImageCaptureException exception) {
        callback.onFailure(exception);
    }

    void onError(final ImageCaptureException exception) {
        callback.onError(exception);
    }

    /**
     * Abort state lives in the callback; the task keeps none of its own.
     */
    boolean isAborted() {
        return callback.isAborted();
    }

    /**
     * Reads every setting out of captureConfig once. Throws NullPointerException when the stage
     * group's stage list is null, via requireNonNull.
     */
    CaptureTask(CaptureStageGroup captureMode, CaptureConfig captureConfig, CaptureCallback iCallback,
                ListenableFuture<Void> future, final int id) {
        this.id = id;
        this.config = captureConfig;
        this.captureOptions = captureConfig.getCaptureOptions();
        this.quality = captureConfig.getQuality();
        this.rotation = captureConfig.getRotation();
        this.cropRect = captureConfig.getCropRect();
        this.matrix = captureConfig.getMatrix();
        this.callback = iCallback;
        // The tag is the stage group's hash code as text, so tasks built from the same group
        // object share a tag.
        this.tag = String.valueOf(captureMode.hashCode());
        this.ids = new ArrayList<>();
        // Collects stage ids in the order getStages returns them, duplicates included.
        for (CaptureStage stage : Objects.requireNonNull(
                captureMode.getStages()))
            this.ids.add(stage.getId());
        this.future = future;
    }

    public int getId() {
        return this.id;
    }

    List<ImageCapture.viewModels> getCaptureOptions() {
        return captureOptions;
    }

    int getQuality() {
        return quality;
    }

    Rect getCropRect() {
        return cropRect;
    }

    ListenableFuture<Void> getFuture() {
        return this.future;
    }

    CaptureConfig getConfig() {
        return config;
    }

    String getTag() {
        return tag;
    }

    List<Integer> getIds() {
        return ids;
    }

    Matrix getMatrix() {
        return matrix;
    }

    int getRotation() {
        return rotation;
    }
}
