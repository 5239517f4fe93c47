package common

/** The user step values that the code names. */
enum class UserStep {
    SIGN_ANAF_DOC_STEP,
    CONTACT_DATA_STEP
}
