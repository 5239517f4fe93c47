/*
 * Holds the PendingIntent mutability flag, chosen once at class load from the running SDK level
 * and exposed through two constants that are computed the same way.
 */
package o;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {
    // PendingIntent.FLAG_MUTABLE on Android 12+, no flag before.
    public static final int MUTABLE_FLAG;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MUTABLE_FLAG = PendingIntent.FLAG_MUTABLE;
        } else {
            MUTABLE_FLAG = 0;
        }
    }

    public static final int MUTABLE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
}
