package common

import android.net.Uri

/** What the sign contract screen asks of its view model. */
interface SignContractActions {
    fun sendOverdraftIncreaseLimitContractStatus(signedDocumentUrl: Uri, signStatus: String)
}
