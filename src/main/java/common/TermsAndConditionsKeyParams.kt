package common

/** The parameters of terms and conditions key. */
data class TermsAndConditionsKeyParams(
    val code: String,
)
