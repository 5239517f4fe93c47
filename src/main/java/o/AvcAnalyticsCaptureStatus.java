/*
 * Base class whose one hook maps a Context, a PermissionsGranted value and a marked flag to an
 * integer status.
 */
package o;

import android.content.Context;

public abstract class AvcAnalyticsCaptureStatus {
    protected abstract int captureStatus(Context context,
                                         PermissionsGranted permissionsGranted,
                                         boolean isMarked);
}
