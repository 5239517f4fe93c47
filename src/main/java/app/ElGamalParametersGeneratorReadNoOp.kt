/*
 * Function object that takes a ListExtensionsKt update and drops it; invoke forwards to handle,
 * whose body is empty.
 */
package app

import o.ListExtensionsKt

internal object ElGamalParametersGeneratorReadNoOp : (ListExtensionsKt) -> Unit {
    fun handle(update: ListExtensionsKt) {
        // Deliberately ignores the update.
    }

    @Override
    override fun invoke(list: ListExtensionsKt) {
        handle(list)
    }
}
