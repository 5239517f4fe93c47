/*
 * Holds one mutable Boolean reference that starts as null from every constructor and is then read
 * and replaced through its getter and setter.
 */
package common;

public final class BooleanHolder {
    private Boolean value;

    public BooleanHolder(byte b) {
        this();
    }

    public BooleanHolder() {
        this(null);
    }

    public BooleanHolder(Boolean bool) {
        this.value = null;
    }

    public final void setValue(Boolean bool) {
        this.value = bool;
    }

    public final Boolean getValue() {
        return this.value;
    }
}
