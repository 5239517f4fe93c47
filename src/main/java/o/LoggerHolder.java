package o;

/**
 * setLevel and reset do nothing, so logger keeps its default sink.
 */
public final class LoggerHolder {
    private static volatile LogSink logger = new DefaultLogSink();

    public static void setLevel(int i) {
    }

    public static void reset() {
    }
}
