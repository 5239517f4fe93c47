/*
 * Stores the Quirks instance passed at construction and defines no other behaviour.
 */
package o;

import androidx.camera.core.impl.Quirks;

public final class CaptureSessionStuckWhenCreatingBeforeClosingCameraQuirk {
    private final Quirks anchor;

    public CaptureSessionStuckWhenCreatingBeforeClosingCameraQuirk(Quirks anchor) {
        this.anchor = anchor;
    }
}
