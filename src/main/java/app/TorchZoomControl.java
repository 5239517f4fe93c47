package app;

import androidx.camera.core.impl.CameraControlInternal;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Wraps a camera control and rejects torch and zoom requests before they reach the camera when the
 * support info reports the operation as unsupported.
 */
public final class TorchZoomControl extends DelegatingCameraControl {
    private final CameraControlInternal cameraControl;
    private final OperationSupportInfo cameraInfo;

    public TorchZoomControl(CameraControlInternal cameraControlInternal, OperationSupportInfo supportInfo) {
        super(cameraControlInternal);
        this.cameraControl = cameraControlInternal;
        this.cameraInfo = supportInfo;
    }

    @Override
    public ListenableFuture<Void> enableTorch(boolean z) {
        // An unsupported torch request returns an already-failed future instead of throwing, so
        // callers receive the IllegalStateException through the future.
        return !OperationSupport.isSupported(this.cameraInfo, 6) ? FutureHelper.immediateFailure(new IllegalStateException("Torch is not supported")) : this.cameraControl.enableTorch(z);
    }

    @Override
    public ListenableFuture<Void> RemoteActionCompatParcelizer(float f) {
        // Both zoom setters use the same support check, so they are allowed or refused together.
        return !OperationSupport.isSupported(this.cameraInfo, 0) ? FutureHelper.immediateFailure(new IllegalStateException("Zoom is not supported")) : this.cameraControl.RemoteActionCompatParcelizer(f);
    }

    @Override
    public ListenableFuture<Void> ActivityViewModelLazyKt(float f) {
        return !OperationSupport.isSupported(this.cameraInfo, 0) ? FutureHelper.immediateFailure(new IllegalStateException("Zoom is not supported")) : this.cameraControl.ActivityViewModelLazyKt(f);
    }
}
