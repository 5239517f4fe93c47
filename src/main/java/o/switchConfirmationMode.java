/*
 * Property interface that is also a no-argument function, with a getter that is itself a function.
 */
package o;

public interface switchConfirmationMode<V> extends kotlin.reflect.KProperty<V>, kotlin.jvm.functions.Function0<V> {
    Accessor<V> getter();
    V get();
    public interface Accessor<V> extends kotlin.reflect.KProperty.Getter<V>, kotlin.jvm.functions.Function0<V> {
    }
}
