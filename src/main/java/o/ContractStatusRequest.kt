package o

import android.net.Uri

/** The request of the contract documents status: the address of the documents page and its hash. */
data class ContractStatusRequest(
    val screenUrl: Uri,
    val hash: String,
)
