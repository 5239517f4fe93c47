package o;

import kotlin.reflect.KProperty1;

/**
 * Joins a Kotlin property reference with ValueProperty. It declares no members of its own.
 */
public interface ProofOfAddressProperty<T, V> extends KProperty1<T, V>, ValueProperty<V> {
}
