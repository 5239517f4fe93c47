/*
 * Resolves string keys to CameraInternal instances, possibly failing with
 * CameraUnavailableException, and builds a SignalEosOutputBufferNotComeQuirk. The nested Factory
 * creates builders from a Context, CameraManagerWrapper, CameraSelector and a long, and may throw
 * InitializationException.
 */
package app;

import android.content.Context;

import java.util.Set;

import o.SignalEosOutputBufferNotComeQuirk;

public interface SessionBuilder {
    Set<String> getKeys();

    androidx.camera.core.impl.CameraInternal getValue(String jsonKey) throws androidx.camera.core.CameraUnavailableException;

    Object getTag();

    SignalEosOutputBufferNotComeQuirk build();

    public interface Factory {
        SessionBuilder create(Context context, CameraManagerWrapper cameraManagerCompat, androidx.camera.core.CameraSelector cameraSelector, long codecOutputSurfaces) throws androidx.camera.core.InitializationException;
    }
}
