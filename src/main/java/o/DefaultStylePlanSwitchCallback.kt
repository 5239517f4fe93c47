/*
 * Sets the action button's label, or disables the action, for a pair of plan types, without
 * looking at trial or subscription state. Conditions are tried in order and the first match wins.
 * A pair that matches none leaves the button's text and enabled state as they were.
 */
package o

import ro.fenbeto.pay.R

internal class DefaultStylePlanSwitchCallback(private val binding: BindingHolder, private val host: DefaultStyle) : (PlanType, PlanType) -> Unit {
    override fun invoke(newPlan: PlanType, targetPlan: PlanType) {
        val defaultStyle = host
        if (newPlan == PlanType.TYPE_STANDARD && targetPlan == PlanType.TYPE_STANDARD) {
            binding.actionButton.text = defaultStyle.getString(R.string.pago_continue)
        } else if (newPlan == PlanType.TYPE_PREMIUM && (targetPlan == PlanType.TYPE_STANDARD || targetPlan == PlanType.TYPE_UNLIMITED)) {
            DefaultStyle.setActionEnabled(defaultStyle, false)
            binding.actionButton.text = defaultStyle.getString(R.string.pago_subscription_change)
        } else if (newPlan == PlanType.TYPE_PREMIUM && targetPlan == PlanType.TYPE_PREMIUM) {
            binding.actionButton.text = defaultStyle.getString(R.string.pago_subscription_change)
        } else if (newPlan == PlanType.TYPE_UNLIMITED && targetPlan == PlanType.TYPE_PREMIUM) {
            binding.actionButton.text = defaultStyle.getText(R.string.pago_subscription_change)
        } else if (newPlan == PlanType.TYPE_UNLIMITED && targetPlan == PlanType.TYPE_STANDARD || newPlan == PlanType.TYPE_PREMIUM && (DefaultStyle.dispatch(arrayOf<Any>(host), -1592782327, 1592782332, System.currentTimeMillis().toInt()) as PlanType?) == PlanType.TYPE_STANDARD) {
            DefaultStyle.setActionEnabled(defaultStyle, false)
        }
    }
}
