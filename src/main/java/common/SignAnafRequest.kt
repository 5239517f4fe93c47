package common

import android.net.Uri

/** The request of sign anaf. */
data class SignAnafRequest(
    val signedDocumentUrl: Uri,
    val signStatus: String,
)
