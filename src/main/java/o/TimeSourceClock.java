/*
 * Hands out time through one shared instance: now() unboxes the Long that the static timeSource
 * function returns, so every caller reads one source.
 */
package o;

import kotlin.jvm.functions.Function0;

public final class TimeSourceClock {
    public static final TimeSourceClock INSTANCE = new TimeSourceClock();
    private static Function0<Long> timeSource = CurrentTimeMillis.INSTANCE;

    private TimeSourceClock() {
    }

    /**
     * Reads time from timeSource, which defaults to System.currentTimeMillis.
     */
    public final long now() {
        return timeSource.invoke().longValue();
    }
}
