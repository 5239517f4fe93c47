package common

/** The parameters of process tokenization status. */
data class ProcessTokenizationStatusParams(
    val status: String,
)
