/*
 * Converts an InterestTypeItem into a LoanOriginationInterestTypeModel, turning each null value
 * from the item's accessors into an empty string so the model's four string arguments are never
 * null.
 */
package poa

import ro.fenbeto.businessmodel.loans.model.LoanOriginationInterestTypeModel

object LoanOriginationInterestTypeMapper {
    @JvmStatic
    fun mapToLoanOriginationInterestTypeModel(model: InterestTypeItem): LoanOriginationInterestTypeModel {
        val interestTypeId = model.id() ?: ""
        val interestTypeCode = model.id() ?: ""
        val name = model.name() ?: ""
        val description = model.description() ?: ""
        return LoanOriginationInterestTypeModel(interestTypeId, interestTypeCode, name, description)
    }
}
