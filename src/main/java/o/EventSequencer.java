package o;

/** The source that stamps a LifecycleEvent: the time it happened and its place in the sequence. */
public interface EventSequencer {
    long timestamp();

    int sequenceNumber();
}
