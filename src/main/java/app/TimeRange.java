/*
 * Contract for a span of time that exposes its start, its end and its duration.
 */
package app;

public interface TimeRange {
    long getDuration();

    long getEndTime();

    long getStartTime();
}
