package common

import android.net.Uri

/** What the sign web page screen asks of its view model. */
interface SignWebPageActions {
    fun sendOverdraftIncreaseLimitAnafStatus(signedDocumentUrl: Uri, signStatus: String)
}
