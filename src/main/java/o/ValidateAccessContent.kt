/*
 * Renders the access validation screen as an e-mail form followed by an info dialog, both drawn
 * from injected value providers. Text edits in the form go to the wrapper through a text-change
 * action. The dialog's visibility and message come from the current doc state, which is read again
 * on each composition.
 */
package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ro.fenbeto.pay.R

/**
 * Content of the travel insurance access validation: the e-mail form followed by the info dialog.
 */
internal class ValidateAccessContent(
    private val inputFlag: ValueProvider<Boolean>,
    private val text: ValueProvider<String>,
    private val wrapper: Wrapper,
    private val doc: ValueProvider<SydeVioWithCountryCodeScreenStepBuilder>,
    private val limit: ValueProvider<String>
) {

    @Composable
    fun Content(scope: ScreenScope) {
        val email = stringResource(R.string.travel_insurance_validate_access_email)
        val label = stringResource(R.string.travel_insurance_validate_access_label)
        // Keyed on wrapper, so the same action instance is reused across recompositions and
        // rebuilt only when the wrapper changes.
        val send = remember(wrapper) { TextChangeAction(wrapper) }

        ForgotPasswordForm(
            email = email,
            label = label,
            flag = inputFlag,
            text = text,
            onTextValueChanged = send
        )

        val z = doc.get().isDialogVisible()
        val title = stringResource(R.string.travel_insurance_validate_access_dialog_title)
        val button = stringResource(R.string.travel_insurance_validate_access_dialog_button)
        // When the limit is reached, the limit value is formatted into the limit message resource
        // in place of the state's own message.
        val stateval = if (doc.get().isLimitReached()) {
            stringResource(R.string.travel_insurance_validate_access_dialog_limit_message, limit.get())
        } else {
            // Without a reached limit the state's own message is shown, or nothing when it has none
            val state = doc.get()
            state.message() ?: ""
        }

        InfoDialog(
            visible = z,
            onDismiss = InfoDismissAction(
                wrapper,
                doc
            ),
            title = title,
            message = stateval,
            buttonText = button
        )
    }
}
