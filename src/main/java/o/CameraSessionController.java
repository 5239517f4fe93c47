/*
 * Declares the operations a camera session controller offers: opening a session on a CameraDevice
 * from a SessionConfig through an opener, issuing and cancelling capture requests, reading or
 * replacing session settings, and closing or releasing the session. The open and release
 * operations report completion through a ListenableFuture.
 */
package o;

import android.hardware.camera2.CameraDevice;

import androidx.camera.camera2.internal.SynchronizedCaptureSession;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.Map;

interface CameraSessionController {
    void close();

    void issueRequests(List<CaptureConfig> list);

    boolean isOpen();

    SessionConfig getSessionSettings();

    void cancelPendingRequests();

    /**
     * Each DeferrableSurface key is paired with a Long value.
     */
    void setSurfaceUseCases(Map<DeferrableSurface, Long> map);

    void setSessionSettings(SessionConfig settings);

    ListenableFuture<Void> openCamera(SessionConfig settings, CameraDevice cameraDevice, SynchronizedCaptureSession.Opener opener);

    ListenableFuture<Void> release(boolean force);

    List<CaptureConfig> getRequests();
}
