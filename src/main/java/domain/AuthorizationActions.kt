package domain

/** What the kiddo authorization screen asks of its view model. */
interface AuthorizationActions {
    fun getKiddoAuthorization()

    fun getScaStatus()

    fun setScaState(scaState: ScaState)

    fun checkChildCardEnrollmentStatus()
}
