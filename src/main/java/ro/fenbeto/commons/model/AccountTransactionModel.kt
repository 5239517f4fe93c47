package ro.fenbeto.commons.model

import ro.fenbeto.businessmodel.enrollment.model.MerchantDetailsModel

/**
 * A transaction of an account, with the fields that the transaction lists read (AccountsAllTransactionsViewModel,
 * AccountsTabViewModel). Its Parceler class builds it from 27 positional values whose names only the hidden tables
 * give, so no constructor order is written here: the fields are set by name.
 */
class AccountTransactionModel {
    var title: String? = null
    var subtitle: String? = null
    var drCrInd: String? = null
    var lcyAmount: String? = null
    var accountCurrency: String? = null
    var productDesc: String? = null
    var transactionDate: Long = 0L
    var systimeStamp: Long = 0L
    var trnRefNo: String? = null
    var code: String? = null
    var details: String = ""
    var beneficiaryIban: String? = null
    var beneficiaryName: String? = null
    var location: String? = null
    var commission: Boolean = false
    var senderName: String? = null
    var product: String? = null
    var type: String? = null
    var merchantDetails: MerchantDetailsModel? = null
}
