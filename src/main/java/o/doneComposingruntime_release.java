package o;

import android.os.ParcelFileDescriptor;

import androidx.camera.video.Recorder;
import androidx.core.util.Consumer;

public final class doneComposingruntime_release implements Consumer {
    public final ParcelFileDescriptor descriptor;

    public doneComposingruntime_release(ParcelFileDescriptor parcelFileDescriptor) {
        this.descriptor = parcelFileDescriptor;
    }

    @Override
    public final void accept(Object uri) {
        Recorder.read.zB_(this.descriptor);
    }
}
