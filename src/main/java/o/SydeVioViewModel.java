/*
 * Decides once, at class load, whether android.os.Build can be loaded; isAndroidPlatform returns
 * that cached answer.
 */
package o;

public final class SydeVioViewModel {
    private static final boolean IS_ANDROID_PLATFORM;

    static {
        Object objConstructor_impl;
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            objConstructor_impl = Class.forName("android.os.Build");
        } catch (Throwable th) {
            kotlin.Result.Companion companion2 = kotlin.Result.Companion;
            objConstructor_impl = kotlin.ResultKt.createFailure(th);
        }
        // Success stores the Class object and failure stores a Result.Failure, so the flag is true
        // exactly when Class.forName succeeded.
        IS_ANDROID_PLATFORM = !(objConstructor_impl instanceof kotlin.Result.Failure);
    }

    public static final boolean isAndroidPlatform() {
        return IS_ANDROID_PLATFORM;
    }
}
