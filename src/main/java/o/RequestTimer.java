/*
 * Times one request. start and stop record SystemClock.elapsedRealtime, and events are collected
 * into three separate collectors. buildResults combines the elapsed time, each collector's summary
 * and an optional code into a TimingResults. Both start and stop must run before buildResults.
 */
package o;

import android.os.SystemClock;

public final class RequestTimer {
    /**
     * Milliseconds from elapsedRealtime, which is not affected by wall-clock changes; zero means
     * the value is not yet set.
     */
    private long startTime;
    private long endTime;
    private int code;
    private final EventCollector firstEvents = new EventCollector();
    private final EventCollector secondEvents = new EventCollector();
    private final EventCollector thirdEvents = new EventCollector();

    public final void addSecondEvent(TimedEvent event) {
        this.secondEvents.add(event);
    }

    public final void start() {
        this.startTime = SystemClock.elapsedRealtime();
    }

    public final void addThirdEvent(TimedEvent event) {
        this.thirdEvents.add(event);
    }

    public final void stop() {
        this.endTime = SystemClock.elapsedRealtime();
    }

    public final void addFirstEvent(TimedEvent event) {
        this.firstEvents.add(event);
    }

    public final TimingResults buildResults() {
        // Fails through StateCheck if start or stop was never called, since the timestamp would
        // still be zero.
        StateCheck.require(this.startTime != 0);
        StateCheck.require(this.endTime != 0);
        long j = this.endTime;
        long j2 = this.startTime;
        TimingResults results = new TimingResults();
        // Example: start at 1000 and stop at 1350 give a duration of 350.
        results.setDuration(Long.valueOf(j - j2));
        results.setFirst(this.firstEvents.summarize());
        results.setSecond(this.secondEvents.summarize());
        results.setThird(this.thirdEvents.summarize());
        int code = this.code;
        // A code of zero counts as unset, so the results keep no code.
        if (code != 0) {
            results.setCode(Integer.valueOf(code));
        }
        return results;
    }

    public final void setCode(int code) {
        this.code = code;
    }
}
