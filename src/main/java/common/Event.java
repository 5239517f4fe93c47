package common;

public final class Event<T> {
    private T payload;
    private Class<T> type;

    public Class<T> getType() {
        return this.type;
    }

    public T getPayload() {
        return this.payload;
    }

    @Override
    public String toString() {
        // Arguments are passed as an array, so a null type or payload prints as null.
        return String.format("Event{type: %s, payload: %s}", new Object[]{this.type, this.payload});
    }
}
