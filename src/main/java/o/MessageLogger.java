/*
 * Wraps a LogSink with a fixed level and two flags. Each log overload packs sink, level, flags,
 * the message and up to three arguments into an eight-slot array for the static LogSink.emit,
 * filling unused argument slots with null. The level is also passed as emit's last int.
 */
package o;

public final class MessageLogger {
    final LogSink sink;

    private final int level;

    public final void log(String message, Object arg1, Object arg2) {
        LogSink sink = this.sink;
        int level = this.level;
        boolean enabled = this.enabled;
        boolean verbose = this.verbose;
        // Slot 7 is null because this overload takes two arguments; every overload passes the same
        // two constants.
        LogSink.emit(new Object[] {sink, Integer.valueOf(level), Boolean.valueOf(enabled),
                Boolean.valueOf(verbose), message, arg1, arg2, null}, -1166072751, 1166072753, level);
    }

    public final void log(String message, Object arg1, Object arg2, Object arg3) {
        LogSink sink = this.sink;
        int level = this.level;
        boolean enabled = this.enabled;
        boolean verbose = this.verbose;
        LogSink.emit(new Object[] {sink, Integer.valueOf(level), Boolean.valueOf(enabled),
                Boolean.valueOf(verbose), message, arg1, arg2, arg3}, -1166072751, 1166072753, level);
    }

    public final void log(String message) {
        LogSink sink = this.sink;
        int level = this.level;
        boolean enabled = this.enabled;
        boolean verbose = this.verbose;
        LogSink.emit(new Object[] {sink, Integer.valueOf(level), Boolean.valueOf(enabled),
                Boolean.valueOf(verbose), message, null, null, null}, -1166072751, 1166072753, level);
    }

    public final void log(String message, Object arg1) {
        LogSink sink = this.sink;
        int level = this.level;
        boolean enabled = this.enabled;
        boolean verbose = this.verbose;
        LogSink.emit(new Object[] {sink, Integer.valueOf(level), Boolean.valueOf(enabled),
                Boolean.valueOf(verbose), message, arg1, null, null}, -1166072751, 1166072753, level);
    }

    private final boolean enabled;
    private final boolean verbose;

    /**
     * This constructor is package-private, and all four fields are final, so an instance keeps
     * these settings for its whole life.
     */
    MessageLogger(LogSink sink, int level, boolean enabled, boolean verbose) {
        this.sink = sink;
        this.level = level;
        this.enabled = enabled;
        this.verbose = verbose;
    }
}
