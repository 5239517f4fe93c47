/*
 * Forwards camera control to the wrapped CameraControlInternal but gates torch and zoom on the
 * SessionProcessor. If the processor does not report the matching operation as supported, the call
 * returns an already-failed future holding IllegalStateException and never reaches the camera.
 * Operations not overridden are handled by the ForwardingCameraControl superclass.
 */
package app;

import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.ForwardingCameraControl;
import androidx.camera.core.impl.SessionProcessor;
import androidx.camera.core.impl.utils.SessionProcessorUtil;
import androidx.camera.core.impl.utils.futures.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class TorchZoomControl extends ForwardingCameraControl {
    private final CameraControlInternal cameraControl;
    private final SessionProcessor cameraInfo;

    public TorchZoomControl(CameraControlInternal cameraControlInternal, SessionProcessor supportInfo) {
        super(cameraControlInternal);
        // The same control is also kept here so that supported torch and zoom calls go to it
        // directly.
        this.cameraControl = cameraControlInternal;
        this.cameraInfo = supportInfo;
    }

    @Override
    public ListenableFuture<Void> enableTorch(boolean z) {
        // Torch checks operation id 6, while both zoom methods check id 0.
        return !SessionProcessorUtil.isOperationSupported(this.cameraInfo, 6) ? Futures.immediateFailedFuture(new IllegalStateException("Torch is not supported")) : this.cameraControl.enableTorch(z);
    }

    @Override
    public ListenableFuture<Void> setZoomRatio(float f) {
        return !SessionProcessorUtil.isOperationSupported(this.cameraInfo, 0) ? Futures.immediateFailedFuture(new IllegalStateException("Zoom is not supported")) : this.cameraControl.setZoomRatio(f);
    }

    @Override
    public ListenableFuture<Void> setLinearZoom(float f) {
        // Linear zoom uses the same check as setZoomRatio, so a processor without that support
        // rejects both forms of zoom.
        return !SessionProcessorUtil.isOperationSupported(this.cameraInfo, 0) ? Futures.immediateFailedFuture(new IllegalStateException("Zoom is not supported")) : this.cameraControl.setLinearZoom(f);
    }
}
