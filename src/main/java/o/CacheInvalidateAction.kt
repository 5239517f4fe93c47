/*
 * Runs as a no-argument callback that may move the beneficiary flow on. An optional check through
 * UiEventState can stop it. Otherwise the current mode of BeneficiaryScreenState chooses between
 * scheduling a CacheMessageAction on the ActionRunner and sending a NEXT flow action at once.
 */
package o

import common.ActionRunner

import ro.fenbeto.enrollment.model.AccountBeneficiaryInfoModel

internal class CacheInvalidateAction(
    private val model: AccountBeneficiaryInfoModel,
    private val event: UiEventState,
    private val cache: BeneficiaryScreenState,
    private val module: ActionRunner
) : () -> Unit {
    override fun invoke() {
        // Without a beneficiary bank country the check is skipped and the flow goes on.
        var shouldNotify = true
        if (model.externalIbanBicValidation.beneficiaryBankCountry != null) {
            val value = event
            // The check's result is cast straight to Boolean, and false ends invoke before any
            // event is sent.
            shouldNotify = (UiEventState.call(arrayOf<Any?>(value), -675104041, 675104042, System.identityHashCode(value)) as Boolean)
        }
        if (!shouldNotify) {
            return
        }
        // In gated mode the flow does not move on here; a message action is queued on the runner
        // instead.
        if (BeneficiaryScreenState.currentMode(cache) == FlowMode.Kind.GATED) {
            module.schedule(CacheMessageAction(cache))
        } else {
            cache.eventHandler().invoke(CacheEvent.Action.Flow.NEXT)
        }
    }
}
