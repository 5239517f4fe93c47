/*
 * Reducer that copies the payload count and card list into the state with the flag false, giving
 * the same result as the second loader variant.
 */
package ro.fenbeto.p2p.viewmodel

import com.insidesecure.hce.MatrixHCECard
import kotlin.jvm.internal.Lambda
import shared.AsyncResult
import shared.PickCardState

internal object PickCardViewModel1LoadEnrolledCards4 :
    Lambda<PickCardState>(2),
    (PickCardState, AsyncResult<Pair<Int, List<MatrixHCECard>>>) -> PickCardState {

    override fun invoke(state: PickCardState, result: AsyncResult<Pair<Int, List<MatrixHCECard>>>): PickCardState {
        // Both payload reads must come from one result, so the count always matches the list
        // passed alongside it.
        val count = result.payload().first.toInt()
        return state.withEnrolledCards(result.payload().second, count, false)
    }
}
