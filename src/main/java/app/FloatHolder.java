/*
 * Holds one nullable Float that can be set, read back, or cleared to null.
 */
package app;

public final class FloatHolder {

    private Float value;

    public final void setValue(Float f) {
        this.value = f;
    }

    public final void clear() {
        this.value = null;
    }

    public final Float getValue() {
        return this.value;
    }
}
