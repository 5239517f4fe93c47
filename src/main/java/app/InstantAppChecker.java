/*
 * Reports whether the app runs as an Instant App and caches the answer per application Context. On
 * API level O and later it asks the PackageManager; earlier versions probe for a runtime class
 * through the caller's class loader. The cache is read and written only under the class lock.
 */
package app;

import android.content.Context;
import android.content.pm.PackageManager;

public class InstantAppChecker {
    private static Context appContext = null;
    private static Boolean cachedResult = null;

    /**
     * Returns true if the app is running as an Instant App.
     */
    public static boolean isInstantApp(Context context) {
        synchronized (InstantAppChecker.class) {
            Context applicationContext = context.getApplicationContext();
            // The cached answer is reused only when the same application Context object, compared
            // by identity, comes back.
            if (appContext != null && cachedResult != null &&
                    appContext == applicationContext) {
                return cachedResult.booleanValue();
            }
            cachedResult = null;
            if (SdkVersion.isAtLeastO()) {
                PackageManager pm = applicationContext.getPackageManager();
                cachedResult = Boolean.valueOf(pm.isInstantApp());
            } else {
                try {
                    // A ClassNotFoundException means the class is absent, so the answer becomes
                    // false.
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    cachedResult = Boolean.TRUE;
                } catch (ClassNotFoundException ignore) {
                    cachedResult = Boolean.FALSE;
                }
            }
            appContext = applicationContext;
            return cachedResult.booleanValue();
        }
    }

}
