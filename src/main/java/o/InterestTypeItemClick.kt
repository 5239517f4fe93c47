/*
 * Binds one interest type model to a selection callback, so a click can fire it without any
 * arguments.
 */
package o

import ro.fenbeto.businessmodel.loans.model.LoanOriginationInterestTypeModel

internal class InterestTypeItemClick(
    private val onClick: (LoanOriginationInterestTypeModel) -> Unit,
    private val model: LoanOriginationInterestTypeModel,
) : () -> Unit {
    fun click() = onClick(model)

    override fun invoke() {
        click()
    }
}
