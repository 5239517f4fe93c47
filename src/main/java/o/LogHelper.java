package o;

public final class LogHelper {

    /**
     * Levels 3 and above (debug, warn, error) always pass, so Log.isLoggable is only consulted for
     * lower levels and every helper here always logs.
     */
    private static boolean isLoggable(String tag, int level) {
        return (3 <= level) || android.util.Log.isLoggable(tag, level);
    }

    public static boolean isDebugLoggable(String module) {
        return isLoggable(tag(module), 3);
    }

    public static void debug(String module, String message) {
        String tag = tag(module);
        if (isLoggable(tag, 3)) {
            android.util.Log.d(tag, message);
        }
    }

    public static void warn(String module, String message) {
        String tag = tag(module);
        if (isLoggable(tag, 5)) {
            android.util.Log.w(tag, message);
        }
    }

    public static void error(String module, String message) {
        String tag = tag(module);
        if (isLoggable(tag, 6)) {
            android.util.Log.e(tag, message);
        }
    }

    /**
     * The module name is used as the tag unchanged.
     */
    private static String tag(String module) {
        return module;
    }
}
