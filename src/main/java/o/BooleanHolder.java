package o;

public final class BooleanHolder {
    private Boolean value = null;

    public BooleanHolder(byte marker) {
        this(null);
    }

    // The argument is not stored; the value starts out null.
    public BooleanHolder(Boolean initial) {
    }

    public final Boolean getValue() {
        Boolean bool = this.value;
        return bool;
    }

    public final void setValue(Boolean bool) {
        this.value = bool;
    }

    public BooleanHolder() {
        this((byte) 0);
    }
}
