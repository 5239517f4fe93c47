package o

import android.net.Uri

/** What the ANAF signing web page of the credit card limit increase asks of its view model. */
interface SignWebPageHost {
    fun checkCreditCardIncreaseLimitDocumentStatus(screenUrl: Uri, hash: String)
}
