package o;

public final class StringHolder {
    private String value;

    /**
     * Every constructor chains to the String one, so value always starts null.
     */
    public StringHolder() {
        this((byte)0);
    }

    public StringHolder(byte ignored) {
        this((String)null);
    }

    // The argument is not stored; the value starts out null.
    public StringHolder(String ignored) {
        this.value = null;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
