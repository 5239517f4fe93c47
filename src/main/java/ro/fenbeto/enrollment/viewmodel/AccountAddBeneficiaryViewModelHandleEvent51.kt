/*
 * Stores the text input's text as selectedMonth and keeps every other field; a null text becomes
 * an empty string, so selectedMonth never wraps null.
 */
package ro.fenbeto.enrollment.viewmodel

import common.TextInput
import common.AccountAddBeneficiaryState as ViewState
import common.Wrapped

internal object AccountAddBeneficiaryViewModelHandleEvent51
    : (ViewState, Wrapped<TextInput>) -> ViewState {
    override fun invoke(old: ViewState, textInput: Wrapped<TextInput>): ViewState =
        old.run {
            val text = textInput.value().text.orEmpty()
            copy(selectedMonth = Wrapped(text))
        }
}
