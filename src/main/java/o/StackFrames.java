package o;

/**
 * Builds an artificial stack frame named after a marker class, at the top frame of the given
 * throwable (the place that created it).
 */
final class StackFrames {
    private StackFrames() {
    }

    static StackTraceElement build(Throwable throwable, String name) {
        StackTraceElement top = throwable.getStackTrace()[0];
        return new StackTraceElement("_COROUTINE." + name, "_", top.getFileName(), top.getLineNumber());
    }
}
