/*
 * Boxes one int mode of a ModeStyle. box creates a new instance on each call, while equals and
 * hashCode use only the int, so boxes compare by value.
 */
package common;

/** A boxed mode value of a {@link ModeStyle}. */
public final class Mode {
    private final int value;

    private Mode(int value) {
        this.value = value;
    }

    public static Mode box(int value) {
        return new Mode(value);
    }

    public int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Mode && ((Mode) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
