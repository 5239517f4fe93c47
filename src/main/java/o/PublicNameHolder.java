/*
 * Owns one resettable name state. state() returns that same object on every call, and clear()
 * resets it.
 */
package o;

public final class PublicNameHolder {
    private final ResettablePublicNameState screenEvent = new ResettablePublicNameState();

    public void clear() {
        screenEvent.clear();
    }

    public PublicNameState state() {
        return screenEvent;
    }

}
