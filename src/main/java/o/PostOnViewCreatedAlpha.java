/*
 * Wraps a vector and calls the onChanged callback after each mutation: clear, set and removeAt.
 * Reads through size, get, asList and getVector never call it. Each callback runs only after the
 * vector has changed, so a listener that reads the wrapper sees the new state.
 */
package o;

public final class PostOnViewCreatedAlpha<T> {
    private final r8lambdabMML8tjSiK2OyIFJfRDIrzJxFw<T> vector;
    private final kotlin.jvm.functions.Function0<kotlin.Unit> onChanged;

    static {
        // Reading the static field forces the vector class to initialize.
        int i = r8lambdabMML8tjSiK2OyIFJfRDIrzJxFw.RemoteActionCompatParcelizer;
    }

    public final int size() {
        return this.vector.ActivityViewModelLazyKt();
    }

    public final void clear() {
        this.vector.write();
        // Notifying after the change rather than before lets the callback observe the emptied
        // vector.
        this.onChanged.invoke();
    }

    public final void set(int index, T value) {
        this.vector.RemoteActionCompatParcelizer(index, value);
        this.onChanged.invoke();
    }

    public final T removeAt(int index) {
        // The element is removed first, then listeners are told, then the removed element is
        // returned to the caller.
        T removed = this.vector.RemoteActionCompatParcelizer(index);
        this.onChanged.invoke();
        return removed;
    }

    public final java.util.List<T> asList() {
        return this.vector.IconCompatParcelizer();
    }

    public final T get(int index) {
        // Indexes the array returned by the vector directly with no check against size(), so an
        // index outside that array throws ArrayIndexOutOfBoundsException.
        return this.vector.RemoteActionCompatParcelizer()[index];
    }

    public final r8lambdabMML8tjSiK2OyIFJfRDIrzJxFw<T> getVector() {
        return this.vector;
    }

    /**
     * Neither argument is checked; a null onChanged fails with NullPointerException on the first
     * mutation.
     */
    public PostOnViewCreatedAlpha(r8lambdabMML8tjSiK2OyIFJfRDIrzJxFw<T> vector, kotlin.jvm.functions.Function0<kotlin.Unit> onChanged) {
        this.vector = vector;
        this.onChanged = onChanged;
    }
}
