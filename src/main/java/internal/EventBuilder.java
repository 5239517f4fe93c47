/*
 * Collects the fields of an Event through chained setters that each return this, then build passes
 * all five to the Event constructor. A field never set keeps its default, so kind stays 0 unless
 * useKindTwo is called.
 */
package internal;

public final class EventBuilder {
    private byte[] data;
    private long timestamp;
    private EventSource source;
    private int kind;
    private int flags;

    public final EventBuilder useKindTwo() {
        kind = 2;
        return this;
    }

    public final EventBuilder source(EventSource source) {
        this.source = source;
        return this;
    }

    public final EventBuilder data(byte[] data) {
        this.data = data;
        return this;
    }

    public final EventBuilder setFlags(int flags) {
        this.flags = flags;
        return  this;
    }

    public final EventBuilder timestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public final Event build() {
        Event event = new Event(this.data, this.timestamp,
                this.source, this.kind, this.flags);
        return event;
    }
}
