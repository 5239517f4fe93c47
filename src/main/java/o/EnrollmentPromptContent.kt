/*
 * Draws a footer button labelled with the close-deposit title string that, on click, gets the
 * prompt's handler from BaseSecureFragment.dispatch and sends it
 * DepositEvent.Ui.CloseDeposit.Clicked.
 */
package o

import androidx.compose.runtime.Composable
import ro.fenbeto.pay.R

public class EnrollmentPromptContent(private val prompt: EnrollmentPrompt) {

    @Composable
    public fun Content(scope: FooterScope) {
        val textId: Int = R.string.savings_close_deposit_title
        // The handler is looked up inside onClick, so each click resolves it again rather than
        // once during composition.
        TextActionButton(
            textId,
            onClick = {
                // Resolves the screen's event handler and reports the close-deposit click to it.
                val handler = BaseSecureFragment.dispatch(
                    arrayOf<Any?>(prompt),
                    1598841046,
                    -1598841035,
                    System.identityHashCode(prompt)
                ) as Function1<Any?, Any?>
                handler.invoke(DepositEvent.Ui.CloseDeposit.Clicked)
            }
        )
    }
}
