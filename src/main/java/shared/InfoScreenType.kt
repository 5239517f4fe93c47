package shared

/** The information screens of the investments, signing and strong-authentication flows. */
enum class InfoScreenType {
    NOT_ELIGIBLE_FOR_FUNDS,
    ONBOARDING_NEOSIGN_OTP_FAILED_LIMIT,
    SIGNATURE_DECLINED,
    SCA_FAILED,
    SCA_PARENT_CHILD_VALIDATION_FAILED,
}
