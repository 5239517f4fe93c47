/*
 * Action that branches on the scope of the host's screen configuration. Two groups of failure
 * scopes close the activity stack with finishAffinity. Three scopes navigate to a workflow step
 * through a navigator function fetched from the host. Any other scope is ignored.
 */
package o

import shared.Destination

import android.app.Activity
import ro.fenbeto.commons.model.InfoScreenWithActionsConfiguration

internal class InteractiveTaskScopeAction(
    private val task: InfoScreenWithActionsHost,
    private val activity: Activity?
) : Function0<Unit> {
    override fun invoke() {
        // Resolves the screen configuration held by the host through the routed accessor
        val model = ((CallRouter.dispatch(
            arrayOf<Any?>(task), -1157186570, 1157186579, System.identityHashCode(task)
        ) as StateHolder) as ContentState).content().value() as InfoScreenWithActionsConfiguration
        // The configuration is read on every invoke, so the branch follows the host's state at the
        // moment the action runs.
        when (model.scope) {
            // finishAffinity finishes this activity and the ones below it with the same affinity;
            // a null activity turns these branches into no-ops.
            InfoScreenScope.SCA_FAILED,
            InfoScreenScope.SCA_PARENT_CHILD_VALIDATION_FAILED ->
                activity?.finishAffinity()

            InfoScreenScope.ONBOARDING_FAILED ->
                activity?.finishAffinity()

            // Each navigating branch fetches the navigator from the host again and casts it to a
            // function taking a Destination before calling it.
            InfoScreenScope.PHONE_NUMBER_NOT_VALIDATED_IN_BANK ->
                (CallRouter.dispatch(
                    arrayOf<Any?>(task), 1598841046, -1598841035, System.identityHashCode(task)
                ) as (Destination) -> Unit).invoke(Destination.Workflow.Step.PhoneNumberValidation)

            InfoScreenScope.NOT_ELIGIBLE_FOR_FUNDS ->
                (CallRouter.dispatch(
                    arrayOf<Any?>(task), 1598841046, -1598841035, System.identityHashCode(task)
                ) as (Destination) -> Unit).invoke(Destination.Workflow.Step.FundsNotEligible)

            InfoScreenScope.NOT_ELIGIBLE_FOR_TRADING_FUNDS ->
                (CallRouter.dispatch(
                    arrayOf<Any?>(task), 1598841046, -1598841035, System.identityHashCode(task)
                ) as (Destination) -> Unit).invoke(Destination.Workflow.Step.TradingFundsNotEligible)

            else -> Unit
        }
    }
}
