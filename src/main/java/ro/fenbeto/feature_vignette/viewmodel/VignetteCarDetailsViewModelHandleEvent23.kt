/*
 * Decides whether the error dialog should show: true only when the field holds a value and that
 * value is true, false otherwise.
 */
package ro.fenbeto.feature_vignette.viewmodel

import domain.Field

internal object VignetteCarDetailsViewModelHandleEvent23 : (Field<Boolean>) -> Boolean {
    override fun invoke(shouldShowErrorDialog: Field<Boolean>): Boolean {
        if (Field.hasValue(shouldShowErrorDialog) && shouldShowErrorDialog.value()) {
            return true
        }
        // An invalid field is also passed to Field.dispatch before false is returned.
        if (!shouldShowErrorDialog.isValid()) {
            // The result is discarded; only the call itself matters here.
            Field.dispatch(
                arrayOf<Any>(shouldShowErrorDialog), 324526967, -324526966,
                System.identityHashCode(shouldShowErrorDialog)
            ) as Boolean
        }
        return false
    }
}
