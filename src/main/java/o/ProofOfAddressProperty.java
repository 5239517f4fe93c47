package o;

import kotlin.reflect.KProperty1;

/**
 * Joins a Kotlin property reference with KMutableProperty. It declares no members of its own.
 */
public interface ProofOfAddressProperty<T, V> extends KProperty1<T, V>, kotlin.reflect.KMutableProperty<V> {
}
