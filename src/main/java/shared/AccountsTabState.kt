package shared

import common.DialogState
import common.DocumentsData
import common.EmailState

/**
 * State of the accounts tab ([ro.fenbeto.enrollment.viewmodel.tabs.AccountsTabViewModel]): the enrolled accounts and
 * which of them is selected and focused, the balance, transactions, IBAN e-mail form, garnishments banner and the
 * dialogs of the tab.
 */
data class AccountsTabState(
    val accounts: Resource<List<AccountModel>> = Resource(emptyList()),
    val selectedAccountPosition: Resource<Int> = Resource(0),
    val focusedAccountPosition: Resource<Int> = Resource(0),
    val focusAccount: Resource<Pair<Boolean, Int>> = Resource(Pair(false, 0)),
    val newAccountEnrolled: Resource<Boolean> = Resource(false),
    val accountEnrolled: Resource<Boolean> = Resource(false),
    val showAccountActions: Resource<Boolean> = Resource(false),
    val showWalletTour: Resource<Boolean> = Resource(false),
    val selectedCustomer: Resource<CustomerModel> = Resource(CustomerModel.empty()),
    val activeCustomerId: Resource<String> = Resource(""),
    val isLoading: Boolean = false,
    val balance: Balance = Balance(),
    val isBalanceLoading: Boolean = false,
    val accountBalance: Resource<AccountBalance>? = null,
    val isTransactionsLoading: Boolean = false,
    val transactions: Resource<List<AccountTransactionHistoryModel>> = Resource(emptyList()),
    val expandedTransactions: Resource<Pair<Boolean, Int>> = Resource(Pair(false, 0)),
    val emailInput: Resource<EmailInputState> = Resource(EmailInputState("")),
    val email: Resource<EmailState> = Resource(EmailState("", false)),
    val isEmailValid: Boolean = true,
    val showError: Boolean = false,
    val garnishments: Resource<GarnishmentStrings>? = null,
    val showGarnishmentsBanner: Boolean = false,
    val isHeaderCollapsed: Boolean = false,
    val scrollOffset: Int = 0,
    val enabled: Resource<Boolean> = Resource(true),
    val toolbar: Resource<ToolbarState> = Resource(ToolbarState()),
    val showProgress: Resource<Boolean> = Resource(false),
    val kc1Data: Resource<DocumentsData> = Resource(DocumentsData()),
    val identity: Resource<Any?> = Resource(null),
    val cnpLocalDialogTitle: Resource<String> = Resource(""),
    val checked: Resource<Boolean> = Resource(false),
    val switchChecked: Resource<Boolean> = Resource(false),
    val genericTechnicalErrorDialog: Resource<DialogState>? = null,
    /** Whether the IBAN e-mail was sent. */
    val emailSent: Resource<Boolean> = Resource(false),
) : ViewState {

    /** Whether the balance may be shown at all and whether it is shown now. */
    data class Balance(val isEnabled: Boolean = true, val isVisible: Boolean = false)

    /** The texts of the garnishments banner. */
    data class GarnishmentStrings(val name: String, val description: String)
}
