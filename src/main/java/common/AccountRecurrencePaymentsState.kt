package common

import shared.ViewState

/**
 * State of the recurring payments screen of an account: the account and its details, the recurring payments
 * loaded and the one selected, the payment being cancelled, the dialogs and sheets that show, the end date
 * picked and the number of repetitions, and whether a request is loading or failed.
 */
data class AccountRecurrencePaymentsState(
    val selectedAccount: AccountModel? = null,
    val accountDetails: Resource<EnrolledAccount> = Resource(EnrolledAccount.empty()),
    val recurrencePayments: Resource<List<RecurrencePayment>>? = null,
    val recurrencePaymentSelected: RecurrencePayment? = null,
    val paymentId: String? = null,
    val errorMessage: String? = null,
    val errorButtonTitle: String? = null,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val showDeletePaymentsDialog: Boolean = false,
    val showSuccessBottomSheet: Boolean = false,
    val showInfoDialog: Boolean = false,
    val showEndDateDialog: Boolean = false,
    val showAdditionalMenuBottomSheet: Boolean = false,
    val showNoTransactionsDialog: Boolean = false,
    val showNoSavingsCurrenciesDialog: Boolean = false,
    val numberOfRemakes: Int? = null,
    val endDateSelected: Long? = null,
) : ViewState
