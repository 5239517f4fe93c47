/*
 * Forwards each animation result to viewModel.setState as an AnimationStateUpdate, but only when
 * the construction-time flag is true; otherwise results are dropped.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.AnimationJson
import common.Available

internal class AnimationJsonCollector(
    private val shouldDisplayAnimation: Boolean,
    private val viewModel: InvestmentsTabViewModel
) : (Available<AnimationJson>) -> Unit {
    override fun invoke(it: Available<AnimationJson>) {
        if (shouldDisplayAnimation) {
            viewModel.setState(
                AnimationStateUpdate(it)
            )
        }
    }
}
