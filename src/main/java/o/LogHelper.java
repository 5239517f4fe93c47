package o;

public final class LogHelper {

    /**
     * Levels DEBUG and above (debug, warn, error) always pass, so Log.isLoggable is only consulted for
     * lower levels and every helper here always logs.
     */
    private static boolean isLoggable(String tag, int level) {
        return (android.util.Log.DEBUG <= level) || android.util.Log.isLoggable(tag, level);
    }

    public static boolean isDebugLoggable(String module) {
        return isLoggable(tag(module), android.util.Log.DEBUG);
    }

    public static void debug(String module, String message) {
        String tag = tag(module);
        if (isLoggable(tag, android.util.Log.DEBUG)) {
            android.util.Log.d(tag, message);
        }
    }

    public static void warn(String module, String message) {
        String tag = tag(module);
        if (isLoggable(tag, android.util.Log.WARN)) {
            android.util.Log.w(tag, message);
        }
    }

    public static void error(String module, String message) {
        String tag = tag(module);
        if (isLoggable(tag, android.util.Log.ERROR)) {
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
