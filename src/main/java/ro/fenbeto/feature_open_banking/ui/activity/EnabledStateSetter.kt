/*
 * Passes each Boolean to setControlEnabled on the activity's enableable control, which is looked
 * up anew on every call.
 */
package ro.fenbeto.feature_open_banking.ui.activity

internal class EnabledStateSetter(
    private val activity: OpenBankingEnterIbanActivity,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        // If the activity has no such control at the moment, the value is dropped.
        OpenBankingEnterIbanActivity.getEnableableControl(activity)?.setControlEnabled(enabled)
    }
}
