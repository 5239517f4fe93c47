/*
 * Binds one installment type model to a selection callback, giving a list item a no-argument click
 * handler that passes that model on.
 */
package app

import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.loans.model.LoanOriginationInstallmentTypeModel

internal class InstallmentTypeItemClick(
    private val onSelect: (LoanOriginationInstallmentTypeModel) -> Unit,
    private val model: LoanOriginationInstallmentTypeModel
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        select()
    }

    fun select() {
        onSelect.invoke(model)
    }
}
