/*
 * Wraps a chosen installment type in a TypeSelected UI event and hands it to the handler returned
 * by screen.onEvent(), so a selection reaches the screen's events.
 */
package app

import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.loans.model.LoanOriginationInstallmentTypeModel

internal class InstallmentTypeSelectedAction(private val screen: InstallmentTypeScreen) :
    Lambda<Unit>(1), (LoanOriginationInstallmentTypeModel) -> Unit {

    override fun invoke(model: LoanOriginationInstallmentTypeModel) {
        onSelected(model)
    }

    fun onSelected(model: LoanOriginationInstallmentTypeModel) {
        screen.onEvent().invoke(InstallmentTypeEvent.Ui.TypeSelected(model))
    }
}
