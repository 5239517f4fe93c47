/*
 * First stage of the card-data flow: each observed resource's data is cast to an HCE card, and a
 * card with a token is replaced by the repository lookup for that token; otherwise a single error
 * resource is emitted.
 */
package o

import shared.ResourceState

import com.insidesecure.hce.MatrixHCECard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ro.fenbeto.repository.error.api.OpenBankingNotLoggedInException

class HceCardTokenTransform(private val useCase: HceCardDataUseCase) {

    suspend operator fun invoke(collector: FlowCollector<Resource<*>>, result: Resource<*>) {
        // Null data gives a null card, but non-null data of another type throws ClassCastException
        // here.
        val card = result.data as MatrixHCECard?
        val flow: Flow<Resource<*>> = if (card != null && CardTokens.tokenOf(card) != "") {
            useCase.serializer.fetchByToken(CardTokens.tokenOf(card))
        } else {
            // no card or an empty token: emit a not-logged-in error instead
            val state = ResourceState.error(ResourceState.DEFAULT, OpenBankingNotLoggedInException())
            FlowOperators.flowOf(Resource(state = state))
        }
        FlowOperators.emitAll(collector, flow)
    }
}
