package common

/** The parameters of send fitness data. */
data class SendFitnessDataParams(
    val value: Any?,
)
