/*
 * Function that takes a TotalCaptureResult and returns the value supplied by
 * CaptureResults.Holder; the cast rejects input of any other type.
 */
package o;

import android.hardware.camera2.TotalCaptureResult;

public final class CaptureResultSelector implements androidx.arch.core.util.Function {

	@Override
	public final Object apply(final Object object) {
        final TotalCaptureResult captureResult = (TotalCaptureResult)object;
        return CaptureResults.Holder.access$3700();
    }

}
