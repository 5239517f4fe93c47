/*
 * Adapts injection parameters so that lookups by index or by type check the requested class first;
 * only requests for something other than SavedStateHandle reach the inherited lookup over the
 * copied values.
 */
package o

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A null supplier, or a supplier whose values come back null, starts the instance with an empty
 * list.
 */
class ExtrasInjectionParameters(
    parameters: (() -> InjectionParameters)?,
    private val extras: CreationExtras,
) : InjectionParameters(
    parameters?.invoke()?.values()?.toMutableList() ?: ArrayList<Any?>(),
    2,
) {

    override fun <T> getAt(index: Int, type: ClassReference<*>): T {
        // The index is not consulted when SavedStateHandle is requested.
        return createOrElse(type) { super.getAt(index, type) }
    }

    override fun <T> getOfType(type: ClassReference<*>): T {
        return createOrElse(type) { super.getOfType(type) }
    }

    // A SavedStateHandle is created from the creation extras instead of the held values.
    @Suppress("UNCHECKED_CAST")
    private fun <T> createOrElse(type: ClassReference<*>, fallback: () -> T): T {
        return if (type == ClassReferences.of(SavedStateHandle::class.java)) {
            SavedStateHandleFactory.create(extras) as T
        } else {
            fallback.invoke()
        }
    }
}
