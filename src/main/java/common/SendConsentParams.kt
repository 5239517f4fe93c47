package common

/** The parameters of send consent. */
data class SendConsentParams(
    val alias: String,
)
