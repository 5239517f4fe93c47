/*
 * Sets the action button's label, or disables the action, for a pair of plan types, using the
 * trial and subscription flags read from status. Branches are tried in order, and the final else
 * supplies the continue label. As a result, every pair except UNLIMITED/PREMIUM ends with some
 * label, while that pair only disables the action.
 */
package o

import ro.fenbeto.pay.R

internal class DefaultStyleReadCallback(private val status: PlanStatus, private val binding: BindingHolder, private val host: DefaultStyle) : (PlanType, PlanType) -> Unit {
    override fun invoke(newPlan: PlanType, targetPlan: PlanType) {
        val defaultStyle = host
        // Example: STANDARD/STANDARD with no trial used and no subscription gives the free-trial
        // label. With a subscription it gives choose-premium. With a trial used but no
        // subscription, it reaches the final else and shows continue.
        if (newPlan == PlanType.TYPE_STANDARD && targetPlan == PlanType.TYPE_STANDARD && !status.isTrialUsed() && !status.hasSubscription()) {
            binding.actionButton.text = defaultStyle.getString(R.string.pago_subscription_free_trial)
        } else if (newPlan == PlanType.TYPE_STANDARD && targetPlan == PlanType.TYPE_STANDARD && status.hasSubscription()) {
            binding.actionButton.text = defaultStyle.getString(R.string.pago_choose_premium)
        } else if (newPlan == PlanType.TYPE_PREMIUM && targetPlan == PlanType.TYPE_PREMIUM) {
            binding.actionButton.text = defaultStyle.getString(R.string.pago_subscription_change)
        } else if (newPlan == PlanType.TYPE_PREMIUM && targetPlan == PlanType.TYPE_STANDARD) {
            binding.actionButton.text = defaultStyle.getString(R.string.pago_choose_premium)
        } else if (newPlan == PlanType.TYPE_UNLIMITED && targetPlan == PlanType.TYPE_UNLIMITED) {
            binding.actionButton.text = defaultStyle.getString(R.string.pago_subscription_change)
        } else if (newPlan == PlanType.TYPE_UNLIMITED && targetPlan == PlanType.TYPE_PREMIUM) {
            // Disabling leaves the current text in place, unlike every other branch here.
            DefaultStyle.setActionEnabled(defaultStyle, false)
        } else if (newPlan == PlanType.TYPE_UNLIMITED && targetPlan == PlanType.TYPE_STANDARD) {
            binding.actionButton.text = defaultStyle.getString(R.string.pago_choose_premium)
        } else {
            binding.actionButton.text = defaultStyle.getString(R.string.pago_continue)
        }
    }
}
