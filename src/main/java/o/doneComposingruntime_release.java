package o;

import android.os.ParcelFileDescriptor;

import java.io.IOException;

import androidx.camera.core.Logger;
import androidx.core.util.Consumer;

public final class doneComposingruntime_release implements Consumer {
    public final ParcelFileDescriptor descriptor;

    public doneComposingruntime_release(ParcelFileDescriptor parcelFileDescriptor) {
        this.descriptor = parcelFileDescriptor;
    }

    @Override
    public final void accept(Object uri) {
        // The body of the Recorder's own consumer for a duplicated descriptor (a private lambda there).
        try {
            this.descriptor.close();
        } catch (IOException e) {
            Logger.e("Recorder", "Failed to close dup'd ParcelFileDescriptor", e);
        }
    }
}
