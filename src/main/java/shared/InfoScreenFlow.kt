package shared

/** The flows that end on the onboarding information screen. */
enum class InfoScreenFlow {
    ONBOARDING_FAILED,
    ONFIDO_DOCUMENT_EXPIRED,
    ONBOARDING_PLACE_OF_BIRTH_ERROR,
    CMS_APPLICATION_VALIDATION_FAILED,
}
