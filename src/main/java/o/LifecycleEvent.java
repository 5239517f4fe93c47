/*
 * Immutable lifecycle event that tags an enum type with a timestamp and a sequence number, both
 * taken from an EventSequencer when the event is built. Equality and hashing use all three fields,
 * so two events of the same type are equal only when both stamps also match.
 */
package o;

public final class LifecycleEvent<T extends Enum<T>> {
    private final T eventType;
    private final int sequenceNumber;
    private final long timestamp;

    public LifecycleEvent(T eventType, EventSequencer source) {
        this.eventType = eventType;
        // Both stamps are read once here, so the event keeps the values the sequencer gave at the
        // moment it was created.
        this.timestamp = source.timestamp();
        this.sequenceNumber = source.sequenceNumber();
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public int getSequenceNumber() {
        return this.sequenceNumber;
    }

    public T getEventType() {
        return this.eventType;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        LifecycleEvent text = (LifecycleEvent) other;
        // Enum constants are singletons, so reference comparison is enough for eventType.
        if (this.timestamp == text.timestamp && this.sequenceNumber == text.sequenceNumber && this.eventType == text.eventType) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int result = this.eventType.hashCode();
        long time = this.timestamp;
        // Folds the 64-bit timestamp into an int by XORing its high and low halves, then mixes in
        // the sequence number.
        return (((result * 31) + ((int) (time ^ (time >>> 32)))) * 31) + this.sequenceNumber;
    }

    public String toString() {
        return "LifecycleEvent{eventType=" + this.eventType + ", timestamp=" + this.timestamp + ", sequenceNumber=" + this.sequenceNumber + '}';
    }
}
