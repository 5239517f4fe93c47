/*
 * Base class whose toString returns the toString of the subclass's value().
 */
package o;

public abstract class ValueWrapper {

    protected ValueWrapper() {}

    protected abstract Object value();

    @Override
    public String toString() {
        return value().toString();
    }
}
