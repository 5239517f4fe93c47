/*
 * Contract combining a predicate, a throwing producer, clearing and a disposed check.
 */
package o;

public  interface ThrowingFilter<T> {

	boolean accept(T t);

	T invoke() throws Throwable;

	void clear();

	boolean isDisposed();
}
