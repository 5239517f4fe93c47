/*
 * A singleton function object that takes a ListExtensionsKt value and ignores it.
 */
package o

import o.ListExtensionsKt

internal object ListExtensionsHandler : (ListExtensionsKt) -> Unit {

    // Intentionally does nothing.
    override fun invoke(t: ListExtensionsKt) {
    }
}
