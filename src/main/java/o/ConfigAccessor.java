/*
 * Static facade over configuration lookups. Property reads with bounds and defaults go to
 * ConfigProperties, while the count and single-key string lookup go to ConfigEnvironment.
 */
package o;

public final class ConfigAccessor {
    public static final long getLong(String str, long j, long j2, long j3) {
        return ConfigProperties.getLong(str, j, j2, j3);
    }

    public static final boolean getBoolean(String str, boolean z) {
        return ConfigProperties.getBoolean(str, z);
    }

    public static final int getCount() {
        return ConfigEnvironment.getCount();
    }

    public static final String getString(String str) {
        return ConfigEnvironment.getString(str);
    }

    /**
     * Forwards the key, the int, the bounds and the default unchanged.
     */
    public static int getIntWithDefault(String key, int i, int minVal, int maxVal, int defaultVal) {
        return ConfigProperties.getIntWithDefault(key, i, minVal, maxVal, defaultVal);
    }

    public static final int getInt(String key, int min, int max, int defaultVal) {
        return ConfigProperties.getInt(key, min, max, defaultVal);
    }

    public static final String getString(String str, String str2) {
        // Goes through a generic dispatch call: the arguments travel in an Object array together
        // with fixed numbers and the truncated current time, and the result is cast to String.
        return (String) ConfigProperties.dispatch(new Object[]{str, str2}, 921821491, -921821491, (int) System.currentTimeMillis());
    }

    public static long getLong(String str, long j) {
        // Adds fixed trailing arguments after the default value.
        return ConfigProperties.getLongWithDefault(str, j, 0, 0, 12);
    }
}
