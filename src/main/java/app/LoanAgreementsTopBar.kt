package app

import o.AppTopBar
import androidx.compose.runtime.Composable
import ro.fenbeto.pay.R
import o.ScreenScope

/**
 * Top bar of the loan agreements screen.
 */
internal fun loanAgreementsTopBar(screen: LoanAgreementsScreen): @Composable ScreenScope.() -> Unit = {
    AppTopBar(
        R.string.loan_origination_agreements_title,
        onNavigationClick = {
            // the screen's event handler is looked up through the host's dispatcher
            @Suppress("UNCHECKED_CAST")
            val onEvent = BiometricPromptHost.resolveCall(
                arrayOf<Any?>(screen),
                1598841046,
                -1598841035,
                System.identityHashCode(screen)
            ) as Function1<Any?, Any?>
            onEvent.invoke(LoanFlowEvent.Origination.Agreements.TopBar.Navigation.CLICKED)
        }
    )
}
