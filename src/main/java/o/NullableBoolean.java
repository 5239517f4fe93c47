package o;

/**
 * A mutable Boolean holder. Every constructor leaves the value null until setValue is called.
 */
public final class NullableBoolean {

    private Boolean value = null;

    public NullableBoolean(byte b) {
        this(null);
    }

    // The argument is not stored; the value starts out null.
    public NullableBoolean(Boolean value) {
    }

    public final Boolean getValue() {
        return this.value;
    }

    public final void setValue(Boolean value) {
        this.value = value;
    }

    public NullableBoolean() {
        this((byte) 0);
    }
}
