/*
 * Reduces a text input event into the account state's code field and validity flag. The text goes
 * through TextDispatcher, then Strings.prefix with 3, then is uppercased. If StringChecks rejects
 * it the state is left unchanged; otherwise the code is valid only when exactly 3 non-ignorable
 * characters remain.
 */
package ro.fenbeto.enrollment.viewmodel

import java.util.Locale
import core.AccountState
import core.AdditionalInfoContract
import core.CharChecks
import core.Event
import core.StringChecks
import core.Strings
import core.TextDispatcher
import core.TextFieldState
import core.ValidationError

internal class AccountBeneficiaryAdditionalInfoViewModelHandleEvent18(private val event: AdditionalInfoContract.InputEvent) : Function1<AccountState, AccountState> {
    override fun invoke(gown: AccountState): AccountState {
        // The cast requires a Text event; any other InputEvent throws ClassCastException.
        val state = (event as AdditionalInfoContract.InputEvent.Text).text()
        // the raw text is passed through the indirect dispatcher before being shortened
        val text = (TextDispatcher.dispatch(arrayOf<Any>(state), -1395371703, 1395371705, System.currentTimeMillis().toInt()) as CharSequence).toString()
        // Locale.ROOT keeps uppercasing independent of the device language.
        val capitalizedText = Strings.prefix(text, 3).uppercase(Locale.ROOT)

        return if (!StringChecks.isApplicable(capitalizedText)) {
            // codeField and codeValid keep their earlier events here.
            gown.copy()
        } else {
            // Characters for which CharChecks.isIgnorable is true are not counted, so a code with
            // any of them among its 3 characters fails.
            val valid = capitalizedText.filterNot { CharChecks.isIgnorable(it) }.length == 3
            if (!valid) {
                // The error flag and INVALID_TRANSFER_SCOPE let the field show why it was
                // rejected, while the typed text stays visible.
                val field = TextFieldState(capitalizedText, true, error = ValidationError.INVALID_TRANSFER_SCOPE)
                gown.copy(
                    codeField = Event(field),
                    codeValid = Event(false)
                )
            } else {
                val field = TextFieldState(capitalizedText, false)
                gown.copy(
                    codeField = Event(field),
                    codeValid = Event(true)
                )
            }
        }
    }
}
