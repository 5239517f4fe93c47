/*
 * Backs a delegated property with a SavedStateHandle entry, giving the default until a value is
 * stored.
 */
package o

import androidx.lifecycle.SavedStateHandle
import kotlin.reflect.KProperty

/**
 * delegate provider
 *
 * provide getter and setter on saved state handle
 */
class SavedStateDelegate<T>(
    private val handle: SavedStateHandle,
    private val defaultValue: T
) {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // Key is the owner's simple class name plus the property name; a null owner gives the
        // prefix "null".
        val key = thisRef?.javaClass?.simpleName + property.name

        // A stored null is returned as null, not replaced by the default.
        return if (handle.contains(key)) {
            @Suppress("UNCHECKED_CAST")
            (handle.get<T>(key) as T)
        } else {
            defaultValue
        }
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val key = thisRef?.javaClass?.simpleName + property.name

        handle[key] = value
    }
}
