package ro.fenbeto.businessmodel.savings.model

import org.parceler.Parcel
import org.parceler.ParcelConstructor

/**
 * A term deposit: the fields of SavingAccountModel, with the balance kept as the text the mapper gives
 * (callers read it with BigDecimal(balance)) and one more flag.
 */
@Parcel
data class DepositAccountModel @ParcelConstructor constructor(
    val accountBranchCode: String,
    val accountClass: String,
    val accountDescription: String,
    val accountHolderName: String,
    val accountNumber: String,
    val buttons: List<SavingButtonModel>,
    val operations: List<SavingOperationModel>,
    val alias: String,
    val automaticRenewal: String,
    val balance: String,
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
    val inEodClosingProcess: Boolean,
    val negotiated: Boolean
) {
    companion object {
        // Model with empty strings, empty lists and zero values
        fun empty(): DepositAccountModel = DepositAccountModel(
            "", "", "", "", "", emptyList(), emptyList(), "", "", "0", false, "", "", "", 0, 0.0, 0.0,
            "", "", "", "", "", false, false
        )
    }
}
