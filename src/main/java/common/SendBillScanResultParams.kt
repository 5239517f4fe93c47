package common

/** The parameters of send bill scan result. */
data class SendBillScanResultParams(
    val service: Any?,
    val duration: Any?,
    val authCode: String,
    val period: Any?,
    val quitanceId: String,
    val status: String,
    val type: String,
)
