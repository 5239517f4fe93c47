package common

import android.net.Uri

/** The request of sign contract. */
data class SignContractRequest(
    val signedDocumentUrl: Uri,
    val signStatus: String,
)
