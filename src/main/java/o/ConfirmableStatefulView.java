/*
 * Joins switchConfirmationMode and KMutableProperty over one type V, adding nothing.
 */
package o;

public interface ConfirmableStatefulView<V> extends switchConfirmationMode<V>, kotlin.reflect.KMutableProperty<V> {
}
