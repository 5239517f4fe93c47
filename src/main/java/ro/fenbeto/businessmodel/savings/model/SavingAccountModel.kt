/*
 * A savings account that Parceler rebuilds through its @ParcelConstructor constructor. It has the
 * same 23 fields, types and order as RoundUpAccountModel, with balance as a Double, whereas
 * DepositAccountModel keeps balance as a String.
 */
package ro.fenbeto.businessmodel.savings.model

import org.parceler.Parcel
import org.parceler.ParcelConstructor

/** A savings account: the fields of OtherAccountModel and whether the end-of-day closing runs on it. */
@Parcel
data class SavingAccountModel @ParcelConstructor constructor(
    val accountBranchCode: String,
    val accountClass: String,
    val accountDescription: String,
    val accountHolderName: String,
    val accountNumber: String,
    val buttons: List<SavingButtonModel>,
    val operations: List<SavingOperationModel>,
    val alias: String,
    val automaticRenewal: String,
    val balance: Double,
    val capitalization: Boolean,
    val createdDate: String,
    val currency: String,
    val iban: String,
    val index: Int,
    val interestRate: Double,
    val interestRateToDate: Double,
    val lastPaymentDate: String,
    val maturityDate: String,
    val nextPaymentDate: String,
    val offsetAccountIban: String,
    val offsetAccountNumber: String,
    val inEodClosingProcess: Boolean
) {
    /**
     * The positional arguments follow the constructor order, so adding or moving a field means
     * editing this call too. Each call returns a new model.
     */
    companion object {
        // Model with empty strings, empty lists and zero values
        fun empty(): SavingAccountModel = SavingAccountModel(
            "", "", "", "", "", emptyList(), emptyList(), "", "", 0.0, false, "", "", "", 0, 0.0, 0.0,
            "", "", "", "", "", false
        )
    }
}
