package o;

public final class Logger {
    public static final Logger INSTANCE = new Logger("VisionKit", 2);
    private final String tag;

    public Logger(String str, int i) {
        this.tag = "VisionKit";
    }

    // Prefixes the message with the given string or the simple class name of the given object.
    private static final String format(Object obj, String str, Object... objArr) {
        String name;
        if (obj instanceof String) {
            name = (String) obj;
        } else {
            String className = obj.getClass().getName();
            String[] parts = (obj instanceof Class ? ((Class) obj).getName() : className).split("\\.");
            int length = parts.length;
            if (length == 0) {
                name = "";
            } else {
                name = parts[length - 1];
            }
        }
        return '[' + name + "] " + str;
    }

    private final boolean isLoggable(int i) {
        return android.util.Log.isLoggable(this.tag, i);
    }

    public final void warn(Object obj, String str, Object... objArr) {
        if (isLoggable(5)) {
            android.util.Log.w(this.tag, format(obj, str, objArr));
        }
    }
}
