/*
 * Holds one savings account's details, with its buttons and operations, as an immutable data class
 * that Parceler can pass between Android components. A companion factory builds an instance with
 * every field at a neutral value.
 */
package ro.fenbeto.businessmodel.savings.model

import org.parceler.Parcel

@Parcel
data class OtherAccountModel(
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
    val offsetAccountNumber: String
) {
    companion object {
        // Model with empty strings, empty lists and zero values
        fun empty(): OtherAccountModel {
            // The arguments are positional, so they must follow the constructor order exactly; for
            // example, the 0 goes to index, and a field added to the constructor needs a value at
            // the same position here.
            return OtherAccountModel(
                "",
                "",
                "",
                "",
                "",
                emptyList(),
                emptyList(),
                "",
                "",
                0.0,
                false,
                "",
                "",
                "",
                0,
                0.0,
                0.0,
                "",
                "",
                "",
                "",
                ""
            )
        }
    }
}
