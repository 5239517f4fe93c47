/*
 * Reducer storing the whole animation result, status included, in animationJson; fundsContent is
 * left for AnimationStateUpdate.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.AnimationJson
import common.Available
import common.TabState

internal object SetAnimationJson : (TabState, Available<AnimationJson>) -> TabState {
    override fun invoke(state: TabState, available: Available<AnimationJson>): TabState =
        state.copy(animationJson = available)
}
