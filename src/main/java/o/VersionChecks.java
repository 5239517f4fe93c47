/*
 * Static checks of the running Android API level against fixed release codes.
 */
package o;

import android.os.Build;

public final class VersionChecks {
    /**
     * S is API 31, so this is true on API 31 and above.
     */
    public static boolean isAtLeastAndroid12() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) return true;
        return false;
    }

    public static boolean isAtLeastAndroid11() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return true;
        return false;
    }

    public static boolean isAtLeastAndroid10() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return true;
        return false;
    }

    public static boolean isAtLeastAndroid9() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return true;
        return false;
    }

    /**
     * O is API 26; the inverted test gives the same result as the other checks, true on API 26 and
     * above.
     */
    public static boolean isAtLeastAndroid8() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false;
        return true;
    }
}
