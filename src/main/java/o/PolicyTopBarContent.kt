package o

import androidx.compose.runtime.Composable

internal class PolicyTopBarContent(
    private val onClose: (PolicyPayment.Action) -> Unit,
) {

    // Top bar with the policy title and a close icon that reports the close action.
    @Composable
    fun content(scope: ContentScope) {
        val function1: () -> Unit = {
            onClose(PolicyPayment.Action.Close)
        }
        TitleTopBar(
            titleRes = ro.fenbeto.pay.R.string.travel_insurance_payment_policy_top_bar_title,
            onNavigationClick = function1,
            style = TopBarStyle.standard(),
            navigationIconRes = ro.fenbeto.pay.R.drawable.ic_close,
        )
    }
}
