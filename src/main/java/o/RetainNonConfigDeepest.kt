/*
 * Lets a no-argument block serve as the (BrandText) -> Unit callback that ConfirmDialog.show takes
 * in RetainNonConfigInner.
 */
package o

import shared.BrandText

internal class RetainNonConfigDeepest(private val block: () -> Unit) : (BrandText) -> Unit {
    operator override fun invoke(text: BrandText) {
        update(text)
    }

    fun update(text: BrandText) {
        block()
    }
}
