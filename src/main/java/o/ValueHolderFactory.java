/*
 * Static factory that wraps either a raw object or an existing ValueHolder in a new holder.
 */
package o;

public final class ValueHolderFactory {
    public static ValueHolder of(Object value) {
        return new InstanceValueHolder(value);
    }

    public static ValueHolder wrap(ValueHolder value) {
        return new WrappedValueHolder(value);
    }
}
