package app;

import android.os.Build;

/** Checks of the device's Android version. */
final class SdkVersion {
    private SdkVersion() {
    }

    static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
