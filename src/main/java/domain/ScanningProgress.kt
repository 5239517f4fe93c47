package domain

/** The scanning progress values that the app tells apart. */
enum class ScanningProgress {
    CONTACT_DATA_STEP,
    SIGN_ANAF_DOC_STEP,
}
