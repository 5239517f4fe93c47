/*
 * RecorderBuilder that also accepts a timeout and returns a RecorderBuilder.
 */
package o;

public interface TimedRecorderBuilder extends RecorderBuilder {
    RecorderBuilder withTimeout(long timeout);
}
