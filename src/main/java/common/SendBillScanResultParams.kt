package common

import java.math.BigDecimal

/** The parameters of send bill scan result. */
data class SendBillScanResultParams(
    val service: String,
    val duration: Int,
    val authCode: String,
    val period: BigDecimal?,
    val quitanceId: String?,
    val status: String?,
    val type: String,
)
