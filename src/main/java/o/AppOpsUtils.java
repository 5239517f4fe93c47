package o;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

/**
 * Helper class for calling AppOps.
 */
public final class AppOpsUtils {
    /**
     * Returns null when the permission has no associated app op.
     */
    public static String permissionToOp(String permission) {
        return AppOpsCompat.permissionToOp(permission);
    }

    /**
     * On API level 29 and above, checks the op with
     * {@link android.app.AppOpsManager#checkOpNoThrow(String, int, String)}, first for the calling
     * uid and then for the given uid. Below that level, falls back to
     * {@link android.app.AppOpsManager#noteProxyOpNoThrow(String, String)}.
     *
     * @see android.app.AppOpsManager#checkOpNoThrow(String, int, String)
     */
    public static int checkOp(Context context, int uid, String op, String packageName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The calling uid is checked first; the given uid is only checked if that is allowed.
            AppOpsManager appOpsManager = AppOpsApi29.getAppOpsManager(context);
            // This first check pairs the caller's uid with the given packageName, not with the
            // given uid.
            int checkPackageResult =
                    AppOpsApi29.checkOpNoThrow(appOpsManager, op, Binder.getCallingUid(),
                            packageName);
            // Any mode other than MODE_ALLOWED is returned as is, and the given uid is then
            // checked against this context's own op package name.
            return checkPackageResult == AppOpsManager.MODE_ALLOWED
                    ? AppOpsApi29.checkOpNoThrow(appOpsManager, op, uid,
                    AppOpsApi29.getOpPackageName(context))
                    : checkPackageResult;
        } else {
            // Below API 29 the uid argument is ignored, and the op is noted for the proxy package
            // rather than only checked.
            return noteProxyOpNoThrow(context, op, packageName);
        }
    }

    public static int noteProxyOpNoThrow(Context context, String op, String proxyPackageName) {
        return AppOpsCompat.noteProxyOp(
                AppOpsCompat.getSystemService(context, AppOpsManager.class),
                op, proxyPackageName);
    }

    /**
     * These helpers are reached only from the API 29 branch of checkOp.
     */
    static class AppOpsApi29 {
        static AppOpsManager getAppOpsManager(Context context) {
            return context.getSystemService(AppOpsManager.class);
        }

        static int checkOpNoThrow(AppOpsManager appOpsManager, String op, int uid,
                String packageName) {
            // A missing AppOpsManager reports MODE_IGNORED instead of throwing, so callers see the
            // op as not allowed.
            return appOpsManager == null ? AppOpsManager.MODE_IGNORED
                    : appOpsManager.checkOpNoThrow(op, uid, packageName);
        }

        static String getOpPackageName(Context context) {
            return context.getOpPackageName();
        }
    }

    static class AppOpsCompat {
        static String permissionToOp(String permission) {
            return AppOpsManager.permissionToOp(permission);
        }

        static <T> T getSystemService(Context context, Class<T> clazz) {
            return context.getSystemService(clazz);
        }

        static int noteProxyOp(AppOpsManager appOpsManager, String op, String proxyPackageName) {
            return appOpsManager.noteProxyOpNoThrow(op, proxyPackageName);
        }
    }
}
