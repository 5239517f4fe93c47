/*
 * Sets the action button's label, or disables the action, for a pair of plan types, using the
 * trial and subscription flags from entitlements. Conditions are tried in order and the first
 * match wins, so earlier checks shadow later ones. The last two branches set the same
 * choose-unlimited label, so every pair not matched earlier gets it.
 */
package o

import ro.fenbeto.pay.R

internal class DefaultStyleEntitlementCallback(private val entitlements: Entitlements, private val binding: BindingHolder, private val host: DefaultStyle) : (PlanType, PlanType) -> Unit {
    override fun invoke(newPlan: PlanType, targetPlan: PlanType) {
        val defaultStyle = host
        // The free-trial label needs both no trial used and no subscription. STANDARD/STANDARD
        // with a trial used but no subscription fails every check above the last two and gets the
        // choose-unlimited label.
        if (newPlan == PlanType.TYPE_STANDARD && targetPlan == PlanType.TYPE_STANDARD && !entitlements.isTrialUsed() && !entitlements.hasSubscription()) {
            binding.actionButton.text = defaultStyle.getString(R.string.pago_subscription_free_trial)
        } else if (newPlan == PlanType.TYPE_STANDARD && targetPlan == PlanType.TYPE_STANDARD && entitlements.hasSubscription()) {
            binding.actionButton.text = defaultStyle.getString(R.string.pago_choose_unlimited)
        } else if (newPlan == PlanType.TYPE_PREMIUM && targetPlan == PlanType.TYPE_PREMIUM) {
            binding.actionButton.text = defaultStyle.getString(R.string.pago_subscription_change)
        } else if (newPlan == PlanType.TYPE_UNLIMITED && targetPlan == PlanType.TYPE_PREMIUM && entitlements.isTrialUsed()) {
            binding.actionButton.text = defaultStyle.getString(R.string.pago_subscription_change)
        } else if (newPlan == PlanType.TYPE_UNLIMITED && targetPlan == PlanType.TYPE_UNLIMITED) {
            // Disabling does not touch the text, so the button keeps whatever label it last had.
            DefaultStyle.setActionEnabled(defaultStyle, false)
        } else if (newPlan == PlanType.TYPE_UNLIMITED && targetPlan == PlanType.TYPE_PREMIUM) {
            DefaultStyle.setActionEnabled(defaultStyle, false)
        } else if (newPlan != PlanType.TYPE_UNLIMITED || targetPlan != PlanType.TYPE_STANDARD) {
            newPlan != PlanType.TYPE_PREMIUM;
            binding.actionButton.text = defaultStyle.getString(R.string.pago_choose_unlimited)
        } else {
            binding.actionButton.text = defaultStyle.getString(R.string.pago_choose_unlimited)
        }
    }
}
