package o;

import android.os.Build;

public class VersionRuntimeChecker implements androidx.camera.core.impl.Quirk {
    // True only for one specific Xiaomi model.
    static boolean isAffectedDevice() {
        // Both manufacturer and model must match, ignoring case; any other device returns false.
        return "XIAOMI".equalsIgnoreCase(Build.MANUFACTURER) && "M2101K7AG".equalsIgnoreCase(Build.MODEL);
    }
}
