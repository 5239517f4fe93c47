/*
 * Receives values and errors; tryOnError reports its outcome as a boolean.
 */
package o;

public interface Emitter<T>
{
    void onNext(final T p0);

    void onError(final Throwable p0);

    boolean tryOnError(final Throwable p0);
}
