/*
 * Computation that can be run, checked against a value, and cancelled.
 */
package o;

public interface CancellableCallable <T> {

    boolean isCancelled();

    boolean check(T t);

    void cancel();

    T compute() throws Exception;
}
