package common;

public final class Event<T> {
    private T payload;
    private Class<T> type;
    private boolean hasBeenHandled;

    public Event() {
    }

    /** A one-shot event of the view states: it holds its content until it is handled. */
    public Event(T content) {
        this.payload = content;
    }

    public T getContent() {
        return this.payload;
    }

    public boolean hasBeenHandled() {
        return this.hasBeenHandled;
    }

    /** The content the first time it is asked for, then null. */
    public T getContentIfNotHandled() {
        if (this.hasBeenHandled) {
            return null;
        }
        this.hasBeenHandled = true;
        return this.payload;
    }

    /**
     * Call route of the obfuscated build: the target method is named only by these keys, whose table
     * is not in the tree, so no call can be routed.
     */
    public static Object dispatch(Object[] args, int key, int offset, int salt) {
        throw new UnsupportedOperationException("no call route for key " + key);
    }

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
