package o

import android.net.Uri

/** What the contract documents web page of the credit card limit increase asks of its view model. */
interface ContractDocumentsHost {
    fun checkCreditCardIncreaseLimitContractStatus(screenUrl: Uri, hash: String)
}
