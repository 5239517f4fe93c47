/*
 * Wraps an already available value as a kotlin.Lazy: it always reports itself initialized, and
 * getValue returns the stored value without computing anything.
 */
package o;

public final class InitializedLazy<T> implements kotlin.Lazy<T>, java.io.Serializable {
    private final T value;

    public InitializedLazy(T t) {
        this.value = t;
    }

    @Override // java.lang.Object
    public java.lang.String toString() {
        return java.lang.String.valueOf(getValue());
    }

    @Override // kotlin.Lazy
    public boolean isInitialized() {
        return true;
    }

    @Override // kotlin.Lazy
    public T getValue() {
        return this.value;
    }
}
