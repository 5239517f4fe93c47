/*
 * Error listener that reacts to any session error by calling viewModelsdefault on its
 * ImageAnalysis. It ignores both the session and the error arguments.
 */
package o;

import androidx.camera.core.ImageAnalysis;

public final class ProcessingException implements SessionSetup.ErrorListener {

    public final ImageAnalysis imageAnalysis;

    @Override
    public final void write(SessionSetup session, SessionSetup.SessionError error) {
        this.imageAnalysis.viewModelsdefault();
    }

    public ProcessingException(ImageAnalysis imageAnalysis) {
        this.imageAnalysis = imageAnalysis;
    }
}
