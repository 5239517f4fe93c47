/*
 * Draws the top bar of the e-mail validation screen. The same boolean field state picks both the
 * navigation icon and the event a click sends, so the two stay in step. Each click passes through
 * the debouncer before one toolbar event reaches the screen.
 */
package o

import app.TopBar
import app.Navigation

import domain.FieldState

import androidx.compose.runtime.Composable

/**
 * Top bar of the e-mail validation screen: shows a back arrow when [available] is set, otherwise a close icon.
 */
internal class ImprintContentLambda(
    private val available: FieldState<Boolean>,
    private val module: ClickDebouncer,
    private val imprint: EmailValidationScreen,
) {
    @Composable
    fun content(scope: TopBarScope) {
        val navigationIcon = if (available.value) ro.fenbeto.pay.R.drawable.ic_arrow_back else ro.fenbeto.pay.R.drawable.ic_close
        TopBar(ro.fenbeto.pay.R.string.credit_insurance_email_validation_access, onNavigationClick = {
            module.processEvent({
                // The flag is read again when the click runs, not when the bar is composed.
                if (available.value) {
                    imprint.onEvent.invoke(EmailValidationAction.Navigation.Toolbar.Back)
                } else {
                    imprint.onEvent.invoke(EmailValidationAction.Navigation.Toolbar.Close)
                }
            })
        }, colors = TopBarColors.defaults(), navigationIcon = navigationIcon)
    }
}
