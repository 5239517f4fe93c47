/*
 * Function object that accepts a ListExtensionsKt item and ignores it, supplied as a handler by
 * GostParamsContent.
 */
package o

internal object GostParamsNoOpHandler : (ListExtensionsKt) -> Unit {
    override fun invoke(listExtensionsKt: ListExtensionsKt) {
        handle(listExtensionsKt)
    }

    fun handle(item: ListExtensionsKt) {
        // Intentionally does nothing.
    }
}
