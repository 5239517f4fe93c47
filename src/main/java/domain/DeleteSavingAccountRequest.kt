package domain

/** Request of the closing of the saving account [accountNumber] of the customer [customerId], with the currencies of the account and of the charge. */
data class DeleteSavingAccountRequest(
    val accountNumber: String,
    val customerId: String,
    val currency: String,
    val chargeAmountCurrency: String,
)
