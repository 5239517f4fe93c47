package o;

import android.hardware.camera2.CameraDevice;

import androidx.camera.core.impl.DeferrableSurface;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.Map;

interface CameraSessionController {
    void close();

    void issueRequests(List<CaptureRequestItem> list);

    boolean isOpen();

    SessionSettings getSessionSettings();

    void cancelPendingRequests();

    void setSurfaceUseCases(Map<DeferrableSurface, Long> map);

    void setSessionSettings(SessionSettings settings);

    ListenableFuture<Void> openCamera(SessionSettings settings, CameraDevice cameraDevice, SessionFactory.Opener opener);

    ListenableFuture<Void> release(boolean force);

    List<CaptureRequestItem> getRequests();
}
