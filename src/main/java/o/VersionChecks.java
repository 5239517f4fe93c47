package o;

import android.os.Build;

public final class VersionChecks {
    public static boolean isAtLeastAndroid12() {
        if (Build.VERSION.SDK_INT >= 31) return true;
        return false;
    }

    public static boolean isAtLeastAndroid11() {
        if (Build.VERSION.SDK_INT >= 30) return true;
        return false;
    }

    public static boolean isAtLeastAndroid10() {
        if (Build.VERSION.SDK_INT >= 29) return true;
        return false;
    }

    public static boolean isAtLeastAndroid9() {
        if (Build.VERSION.SDK_INT >= 28) return true;
        return false;
    }

    public static boolean isAtLeastAndroid8() {
        if (Build.VERSION.SDK_INT < 26) return false;
        return true;
    }
}
