/*
 * Declares check as final and always throwing, so subclasses cannot override it.
 */
package app;

public abstract class AbstractValueCheck<T> implements ValueCheck<T> {

    @Override
    public final boolean check(T t) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
