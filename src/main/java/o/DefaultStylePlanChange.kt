/*
 * Carries out a plan change on the host. A STANDARD target only unsubscribes through the view
 * model and stops. Any other target resets the selection helper and dismisses the plan dialog,
 * where present, then changes from the host's current plan to the target.
 */
package o

internal class DefaultStylePlanChange(private val target: PlanType, private val host: DefaultStyle, private val force: Boolean) : () -> Unit {
    override fun invoke() {
        if (target == PlanType.TYPE_STANDARD) {
            (host.getViewModel() as Subscriber).unsubscribeFromSubscription()
            return
        }
        val helper = DefaultStyle.getSelectionHelper(host)
        if (helper != null) {
            helper.reset()
        }
        val dialog = DefaultStyle.getPlanDialog(host)
        if (dialog != null) {
            dialog.dismiss()
        }
        val currentPlan = DefaultStyle.dispatch(arrayOf<Any>(host), -1264104848, 1264104854, System.currentTimeMillis().toInt()) as PlanType?
        if (currentPlan != null) {
            DefaultStyle.changePlan(host, currentPlan, target, force)
        }
    }
}
