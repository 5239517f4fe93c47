package shared

/** The step of the credit card flow that the client stands at. */
enum class UserStep {
    CONTACT_DATA_STEP,
    SIGN_ANAF_DOC_STEP,
}
