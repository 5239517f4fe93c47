package o;

import kotlin.jvm.functions.Function0;

public final class Clock {
    public static final Clock INSTANCE = new Clock();
    private static Function0<Long> timeSource = CurrentTimeMillis.INSTANCE;

    private Clock() {
    }

    /**
     * Reads time from timeSource, which defaults to System.currentTimeMillis.
     */
    public final long now() {
        return timeSource.invoke().longValue();
    }
}
