/*
 * Completion observer that runs an action on success and hands errors to a consumer, keeping its
 * upstream subscription in the atomic reference it extends. onSubscribe stores the subscription
 * through setOnce, and onDone and onError each end by storing DISPOSED, so isDisposed becomes true
 * after either terminal event or after dispose(). With the one-argument constructor the instance
 * is its own consumer, so errors reach handleError, which wraps them in
 * OnErrorNotImplementedException and passes them to CaptureActivityonCameraNotFound1.onError.
 */
package o;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.util.concurrent.atomic.AtomicReference;

public final class getCapturedFilesDir extends AtomicReference<setCaptureFrameContentDescriptionAndTitle> implements inflateCaptureButtonlambda8, setCaptureFrameContentDescriptionAndTitle, setVideoRecordingIndicatorMargin {
    final setValidationBubbleContent action;
    final setVideoRecordingIndicatorMargin<? super Throwable> consumer;

    public getCapturedFilesDir(setVideoRecordingIndicatorMargin<? super Throwable> setvideorecordingindicatormargin, setValidationBubbleContent setvalidationbubblecontent) {
        this.consumer = setvideorecordingindicatormargin;
        this.action = setvalidationbubblecontent;
    }

    /**
     * The instance is its own consumer, so onError routes through accept to handleError.
     */
    public getCapturedFilesDir(setValidationBubbleContent setvalidationbubblecontent) {
        this.consumer = this;
        this.action = setvalidationbubblecontent;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        handleError((Throwable) obj);
    }

    public final void handleError(Throwable th) {
        CaptureActivityonCameraNotFound1.onError(new OnErrorNotImplementedException(th));
    }

    @Override
    public final void onDone() {
        try {
            this.action.run();
        } catch (Throwable th) {
            setLivenessOverlayMargin.throwIfFatal(th);
            CaptureActivityonCameraNotFound1.onError(th);
        }
        // Stored whether or not the action threw; lazySet is an ordered write without a full
        // memory fence.
        lazySet(showFaceConfirmationFragment.DISPOSED);
    }

    @Override
    public final void onError(Throwable th) {
        try {
            this.consumer.accept(th);
        } catch (Throwable th2) {
            setLivenessOverlayMargin.throwIfFatal(th2);
            CaptureActivityonCameraNotFound1.onError(th2);
        }
        lazySet(showFaceConfirmationFragment.DISPOSED);
    }

    @Override
    public final void onSubscribe(setCaptureFrameContentDescriptionAndTitle setcaptureframecontentdescriptionandtitle) {
        showFaceConfirmationFragment.setOnce(this, setcaptureframecontentdescriptionandtitle);
    }

    @Override
    public final void dispose() {
        showFaceConfirmationFragment.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        // True only once the reference holds the DISPOSED marker.
        return get() == showFaceConfirmationFragment.DISPOSED;
    }
}
