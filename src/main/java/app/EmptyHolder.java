/*
 * Holder subclass whose constructor passes a zero byte to the parent constructor.
 */
package app;

public final class EmptyHolder extends Holder {
    protected EmptyHolder() {
        super((byte) 0);
    }
}
