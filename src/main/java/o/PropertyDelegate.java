/*
 * Read-only delegate that supplies a value for an owner and a Kotlin property reference.
 */
package o;

public interface PropertyDelegate<T, V> {
    V getValue(T t, kotlin.reflect.KProperty<?> kProperty);
}
