package common

/** The parameters of send nationality. */
data class SendNationalityParams(
    val request: Any?,
)
