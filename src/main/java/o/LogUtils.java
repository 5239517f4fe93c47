package o;

import android.util.Log;

/**
 * Log helpers of the transport runtime and its executors: warn formats its message with the argument, error logs
 * the throwable with it. Like LogHelper, the module name is used as the tag unchanged.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void warn(String module, String format, Object arg) {
        if (Log.isLoggable(module, Log.WARN)) {
            Log.w(module, String.format(format, arg));
        }
    }

    public static void error(String module, String message, Throwable throwable) {
        if (Log.isLoggable(module, Log.ERROR)) {
            Log.e(module, message, throwable);
        }
    }
}
