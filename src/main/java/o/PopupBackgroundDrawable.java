/*
 * Function that casts its input to a camera2 TotalCaptureResult and always returns null, so any
 * other input type fails with ClassCastException.
 */
package o;

import android.hardware.camera2.TotalCaptureResult;

import androidx.arch.core.util.Function;

public final class PopupBackgroundDrawable implements Function {
    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        TotalCaptureResult totalCaptureResult = (TotalCaptureResult) obj;
        return null;
    }
}
