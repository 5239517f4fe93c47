package app;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.CameraCaptureMetaData;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraCaptureResults;
import androidx.camera.core.internal.utils.ArrayRingBuffer;
import androidx.camera.core.internal.utils.RingBuffer;

public final class ConvergedFrameBuffer extends ArrayRingBuffer {
    // The library keeps its remove callback package-private, so the listener is kept here as well.
    private final RingBuffer.OnRemoveCallback<ImageProxy> removeListener;

    @Override
    public void enqueue(Object proxy) {
        // An argument that is not an ImageProxy fails the cast.
        handleProxy((ImageProxy) proxy);
    }

    public ConvergedFrameBuffer(RingBuffer.OnRemoveCallback<ImageProxy> removeListener) {
        // 3 is passed to the superclass together with the remove listener.
        super(3, removeListener);
        this.removeListener = removeListener;
    }

    // Frames whose focus, exposure and white balance have not settled go straight to the remove listener.
    public void handleProxy(ImageProxy imageProxy) {
        if (isFocusedAndConverged(imageProxy.getImageInfo())) {
            super.enqueue(imageProxy);
        } else {
            removeListener.onRemove(imageProxy);
        }
    }

    private boolean isFocusedAndConverged(ImageInfo frameInfo) {
        CameraCaptureResult result = CameraCaptureResults.retrieveCameraCaptureResult(frameInfo);
        // Focus may be locked or passive. Exposure and white balance must both be converged; any
        // other state rejects the frame.
        return (result.getAfState() == CameraCaptureMetaData.AfState.LOCKED_FOCUSED || result.getAfState() == CameraCaptureMetaData.AfState.PASSIVE_FOCUSED) && result.getAeState() == CameraCaptureMetaData.AeState.CONVERGED && result.getAwbState() == CameraCaptureMetaData.AwbState.CONVERGED;
    }
}
