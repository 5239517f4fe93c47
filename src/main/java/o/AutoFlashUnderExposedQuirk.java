package o;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;

public final class AutoFlashUnderExposedQuirk {
    private final SmallDisplaySizeQuirk smallDisplaySizeQuirk = onClick.ActivityViewModelLazyKt(SmallDisplaySizeQuirk.class);

    public Size getPreviewSize() {
        Size size = null;
        if (this.smallDisplaySizeQuirk != null) {
            size = this.smallDisplaySizeQuirk.sr_();
        }
        return size;
    }
}
