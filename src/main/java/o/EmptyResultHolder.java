/*
 * A result holder that never holds anything: it reports itself empty, yields null from get, does
 * nothing on request and read, and refuses accept.
 */
package o;

public abstract class EmptyResultHolder<T> implements ResultHolder<T>, ObservableDisposable<T> {
    @Override
    public final boolean accept(T t) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    // Only the async mode bit is ever granted.
    @Override
    public final int mask(int i) {
        // For example, mask(3) gives 2 and mask(1) gives 0.
        return i & 2;
    }

    /**
     * Unlike most members here this is not final, so a subclass can report disposal.
     */
    @Override
    public boolean isDisposed() {
        return false;
    }

    @Override
    public final void request(long j) {
    }

    @Override
    public final T get() throws Throwable {
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final void read() {
    }

    @Override
    public void write() {
    }

    @Override
    public void onTick() {
    }
}
