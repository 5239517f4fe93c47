/*
 * Result source that, for each observer, first passes the value of HandleFactory.read() and then
 * the stored value; call() returns that value directly.
 */
package o;

public final class ScalarSource<T> extends ResultSourceBase<T> implements ValueSupplier<T> {
    final T value;

    public ScalarSource(T t) {
        this.value = t;
    }

    @Override
    public void write(ResultObserver<? super T> observer) {
        observer.read(HandleFactory.read());
        observer.read(this.value);
    }

    @Override
    public T call() {
        return this.value;
    }
}
