/*
 * Callback listener that answers every camera session setup notification by calling one method on
 * its stored Preview.
 */
package o;

import androidx.camera.core.Preview;

public final class Recording implements CameraSessionSetup.Listener {
    public final Preview preview;

    @Override
    public final void write(CameraSessionSetup setup, CameraSessionSetup.Failure failure) {
        this.preview.RemoteActionCompatParcelizer();
    }

    public Recording(Preview preview) {
        this.preview = preview;
    }
}
