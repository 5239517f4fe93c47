/*
 * Inside a coroutine scope, it collects the view model's county flow into a CountyCollector bound
 * to the fragment.
 */
package o

import app.pago.rca.ui.address.AddressDetailsPageViewModel
import kotlinx.coroutines.CoroutineScope

internal class CountyCollectCoroutine(
    private val model: AddressDetailsPageViewModel,
    private val fragment: AddressDetailsPageFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow completes or the scope is cancelled.
        model.county.collect(CountyCollector(fragment))
    }
}
