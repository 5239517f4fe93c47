/*
 * Abstract base; subclasses must call the public constructor, which ignores its byte.
 */
package app;

public abstract class Holder {
    private Holder() {
    }

    public Holder(byte unused) {
        this();
    }
}
