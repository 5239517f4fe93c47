package app;

import androidx.camera.core.ImageProxy;

public final class ConvergedFrameBuffer extends BoundedFrameBuffer {

    @Override
    public void enqueue(Object proxy) {
        // An argument that is not an ImageProxy fails the cast.
        handleProxy((ImageProxy) proxy);
    }

    public ConvergedFrameBuffer(FrameBuffer.RemoveListener<ImageProxy> removeListener) {
        // 3 is passed to the superclass together with the remove listener.
        super(3, removeListener);
    }

    // Frames whose focus, exposure and white balance have not settled go straight to the remove listener.
    public void handleProxy(ImageProxy imageProxy) {
        if (isFocusedAndConverged(imageProxy.IconCompatParcelizer())) {
            super.enqueue(imageProxy);
        } else {
            removeListener.onRemoved(imageProxy);
        }
    }

    private boolean isFocusedAndConverged(FrameInfo frameInfo) {
        CaptureResultState result = CaptureResults.from(frameInfo);
        // Focus may be locked or passive. Exposure and white balance must both be converged; any
        // other state rejects the frame.
        return (result.getFocusState() == CaptureStates.FocusState.LOCKED_FOCUSED || result.getFocusState() == CaptureStates.FocusState.PASSIVE_FOCUSED) && result.getExposureState() == CaptureStates.ExposureState.CONVERGED && result.getWhiteBalanceState() == CaptureStates.WhiteBalanceState.CONVERGED;
    }
}
