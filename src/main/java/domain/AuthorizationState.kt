package domain

import core.ScaStatus

/** State of the kiddo authorization screen: the authorization status, the SCA status and the card enrollment status. */
class AuthorizationState {
    var kiddoAuthorizationStatus: Any? = null
        private set
    var scaStatus: ScaStatus? = null
        private set
    var cardEnrollmentStatus: Status? = null
        private set

    fun setKiddoAuthorizationStatus(status: Any) {
        kiddoAuthorizationStatus = status
    }

    fun update(status: ScaStatus) {
        scaStatus = status
    }

    fun setCardEnrollmentStatus(status: Status) {
        cardEnrollmentStatus = status
    }

    /** Where the enrollment of the child's card stands. */
    enum class Status {
        PRESENTMENT_REQUIRED,
        ENROLLMENT_COMPLETED,
    }
}
