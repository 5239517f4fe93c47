/*
 * Runs in a coroutine scope and passes the view model's alias-button text to the fragment's
 * chooser button through an AliasTextCollectCoroutine.
 */
package o

import app.pago.rca.ui.address.AddressDetailsPageViewModel
import kotlinx.coroutines.CoroutineScope
import o.ActivityViewModelLazyKt

internal class AddressAliasCollectCoroutine(
    private val model: AddressDetailsPageViewModel,
    private val fragment: AddressDetailsPageFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each value that arrives is given to the AliasTextCollectCoroutine, which resolves it as
        // text.
        model.addressAliasChooseButtonText.ActivityViewModelLazyKt(AliasTextCollectCoroutine(fragment))
    }
}
