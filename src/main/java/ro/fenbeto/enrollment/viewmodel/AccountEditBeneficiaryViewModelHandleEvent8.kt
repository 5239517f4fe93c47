/*
 * Marks the beneficiary info field as an invalid IBAN length error, keeping its current text and
 * copying every other form field unchanged.
 */
package ro.fenbeto.enrollment.viewmodel

import common.BeneficiaryFormState
import common.FieldError
import common.FormField
import common.TextFieldState
import kotlin.jvm.internal.Lambda

internal class AccountEditBeneficiaryViewModelHandleEvent8 :
    Lambda<BeneficiaryFormState>(1), Function1<BeneficiaryFormState, BeneficiaryFormState> {
    override fun invoke(cert: BeneficiaryFormState): BeneficiaryFormState {
        val beneficiaryInfoFieldState =
            TextFieldState(
                (cert.beneficiaryInfoField.value as TextFieldState).value,
                true,
                errorMsg = FieldError.INVALID_IBAN_LENGTH,
            )

        return cert.copy(beneficiaryInfoField = FormField(beneficiaryInfoFieldState))
    }

    companion object {
        /**
         * The lambda keeps no state, so one shared instance serves every call.
         */
        @JvmField
        val INSTANCE = AccountEditBeneficiaryViewModelHandleEvent8()
    }
}
