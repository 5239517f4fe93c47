/*
 * Filters form fields: a field passes only when its isValid is false and the flag returned by
 * FormField.dispatch for it is also false.
 */
package ro.fenbeto.enrollment.viewmodel

import common.FormField
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class AccountEditBeneficiaryViewModelUpdateBeneficiariy1 :
    Lambda<Boolean>(1), Function1<FormField<Unit>, Boolean> {
    override fun invoke(inv: FormField<Unit>): Boolean {
        return !inv.isValid &&
            !(FormField.dispatch(arrayOf<Any?>(inv), 324526967, -324526966, System.identityHashCode(inv)) as Boolean)
    }

    companion object {
        @JvmField
        val INSTANCE = AccountEditBeneficiaryViewModelUpdateBeneficiariy1()
    }
}
