/*
 * Maps every FormField<Unit> to FieldStatus.Invalid, ignoring the field's contents, so callers get
 * a fixed status for whichever fields they pass in.
 */
package ro.fenbeto.enrollment.viewmodel

import common.BeneficiaryContract
import common.FormField
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class AccountEditBeneficiaryViewModelUpdateBeneficiariy2 :
    Lambda<BeneficiaryContract.FieldStatus>(1),
    Function1<FormField<Unit>, BeneficiaryContract.FieldStatus> {
    override fun invoke(inv: FormField<Unit>): BeneficiaryContract.FieldStatus =
        BeneficiaryContract.FieldStatus.Invalid

    companion object {
        @JvmField
        val INSTANCE = AccountEditBeneficiaryViewModelUpdateBeneficiariy2()
    }
}
