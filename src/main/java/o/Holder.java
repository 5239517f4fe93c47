/*
 * Mutable single-value box; getValue returns null until setValue is called.
 */
package o;

public final class Holder<T> {
    private T value;

    public final void setValue(T value) {
        this.value = value;
    }

    public final T getValue() {
        return this.value;
    }
}
