package ro.fenbeto.enrollment.viewmodel

import common.TextInput
import common.Wrapped

/** True when the input is ready and holds a non-empty text. */
internal object AccountAddBeneficiaryViewModelHandleEvent49 : (Wrapped<TextInput>) -> Boolean {

    /**
     * Short-circuits: when the input is not ready, its value is never read, and a null text counts
     * as empty.
     */
    override fun invoke(textInput: Wrapped<TextInput>): Boolean =
        with(textInput) { isReady(true) && !value().text.isNullOrEmpty() }
}
