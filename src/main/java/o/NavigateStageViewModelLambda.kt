/*
 * Policy-selection callback that ignores the flow id and the selected policy. It only has the
 * action runner run a NavigateBackLambda for the stage.
 */
package o

import common.ActionRunner

import ro.fenbeto.businessmodel.travelinsurance.model.PolicyModel

class NavigateStageViewModelLambda(
    private val module: ActionRunner,
    private val stage: PoliciesStage,
) : Function2<String, PolicyModel, Unit> {
    override fun invoke(
        p1: String,
        p2: PolicyModel,
    ) = onPolicySelected(flowId = p1, selectedPolicy = p2)

    fun onPolicySelected(
        flowId: String,
        selectedPolicy: PolicyModel,
    ) {
        module.runAction(NavigateBackLambda(stage))
    }
}
