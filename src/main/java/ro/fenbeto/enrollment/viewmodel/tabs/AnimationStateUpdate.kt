/*
 * Reducer that sets fundsContent from an animation result: ERROR if it failed, otherwise ANIMATION
 * in any other case, including not yet present; the JSON itself is stored by SetAnimationJson.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.AnimationJson
import common.Available
import common.FundsContent
import common.TabState

internal class AnimationStateUpdate(private val item: Available<AnimationJson>) :
    (TabState) -> TabState {
    override fun invoke(state: TabState): TabState {
        return state.copy(
            fundsContent = Available(
                if (item.isFailed) FundsContent.ERROR
                else FundsContent.ANIMATION
            )
        )
    }
}
