package app;

import android.content.Context;

import java.util.Set;

public interface SessionBuilder {
    Set<String> getKeys();

    /**
     * May throw CameraUnavailableException for a key, so callers must handle it.
     */
    CameraHandle getValue(String jsonKey) throws androidx.camera.core.CameraUnavailableException;

    Object getTag();

    SignalEosOutputBufferNotComeQuirk build();

    public interface Factory {
        SessionBuilder create(Context context, CameraManagerWrapper cameraManagerCompat, androidx.camera.core.CameraSelector cameraSelector, long codecOutputSurfaces) throws androidx.camera.core.InitializationException;
    }
}
