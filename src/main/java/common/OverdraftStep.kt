package common

/** The overdraft step values that the code names. */
enum class OverdraftStep {
    SIGN_ANAF_DOC_STEP,
    CONTACT_DATA_STEP
}
