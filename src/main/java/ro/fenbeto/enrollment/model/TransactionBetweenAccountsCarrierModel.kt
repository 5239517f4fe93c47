package ro.fenbeto.enrollment.model

import org.parceler.Parcel
import org.parceler.ParcelConstructor
import ro.fenbeto.commons.model.AccountsClassFeesModel
import shared.AccountDetails

/**
 * What the screens of a transfer between accounts hand on to each other: the amount, the
 * recurrence chosen, the two accounts and the fees of the account classes.
 */
@Parcel
data class TransactionBetweenAccountsCarrierModel @ParcelConstructor constructor(
    val amount: String,
    val currency: String = "",
    val selectedDayOfWeek: String = "",
    val selectedDayOfMonth: String = "",
    val selectedDayForOneTimePayment: Long = 0L,
    val isBiMonthSelected: Boolean = false,
    val transferDetail: String = "",
    val recurrence: String = "",
    val fromAccount: AccountDetails = AccountDetails.empty(),
    val toAccount: AccountDetails = AccountDetails.empty(),
    val isChangedAccountFlow: Boolean = false,
    val isTransferBetweenOwnAccountsFlow: Boolean = false,
    val fees: List<AccountsClassFeesModel> = emptyList(),
    val hasOnlyOneDebitAccount: Boolean = false
)
