package common

/** The terms type values that the code names. */
enum class TermsType {
    NEG_DEPOSITS_OPEN_ACCOUNT_TNC,
    DEPOSITS_OPEN_ACCOUNT_TNC
}
