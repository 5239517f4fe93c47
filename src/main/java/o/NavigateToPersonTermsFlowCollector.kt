/*
 * Each Unit event opens person terms once, and the value itself carries no data.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class NavigateToPersonTermsFlowCollector(private val fragment: BoundOfferFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        BoundOfferFragment.openPersonTerms(fragment)
    }
}
