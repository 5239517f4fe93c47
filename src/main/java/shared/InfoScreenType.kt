package shared

/** The information screens of the investments and signing flows. */
enum class InfoScreenType {
    NOT_ELIGIBLE_FOR_FUNDS,
    ONBOARDING_NEOSIGN_OTP_FAILED_LIMIT,
    SIGNATURE_DECLINED,
}
