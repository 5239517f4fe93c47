/*
 * Reads the app's own version code and version name from the package manager and wraps them in an
 * AppVersion. It picks the API-specific calls by the level SdkInfo reports, not by Build directly,
 * and returns null when the lookup fails.
 */
package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public final class AppVersionTracker {
    private static final String TAG = LogConfig.TAG_PREFIX + "AppVersionTracker";
    private final Context context;
    private final SdkInfo sdkInfo;

    public AppVersionTracker(Context context, SdkInfo sdkInfo) {
        this.context = context;
        this.sdkInfo = sdkInfo;
    }

    public AppVersion getAppVersion() {
        AppVersion result = null;
        try {
            PackageInfo packageInfo = null;
            // Android 13 (TIRAMISU) and later take a PackageInfoFlags object; older levels use the
            // plain int flags overload.
            if (sdkInfo.getSdkVersion() >= Build.VERSION_CODES.TIRAMISU) {
                 packageInfo =
                        context
                                .getPackageManager()
                                .getPackageInfo(
                                        context.getPackageName(), PackageManager.PackageInfoFlags.of(0));
            } else {
                packageInfo =
                        context.getPackageManager().getPackageInfo(context.getPackageName(), /* flags= */ 0);
            }

            if (packageInfo != null) {
                // From API 28 (P), getLongVersionCode is read; below that, only the int
                // versionCode field is available.
                long versionCode =
                        sdkInfo.getSdkVersion() >= Build.VERSION_CODES.P
                                ? packageInfo.getLongVersionCode()
                                : packageInfo.versionCode;
                result = AppVersion.create(versionCode, packageInfo.versionName);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is logged only when LogConfig.DEBUG is set; otherwise it is
            // silently ignored.
            if (LogConfig.DEBUG) {
                Logger.log(new Object[]{TAG, "Failed to determine app version from PackageInfo", e}, 300018131,
                        -300018128, (int) System.currentTimeMillis());
            }
        }
        // This is still null if the lookup threw or returned no PackageInfo.
        return result;
    }
}
