package shared

/** State of the salary porting authorization: the authorization loaded, when there is one. */
data class SalaryPortingAuthorizationState(val authorization: Resource<Any?> = Resource()) : ViewState {
    /** The constructor call that the compiled code makes with every argument left at its default ([defaults] set). */
    constructor(@Suppress("UNUSED_PARAMETER") defaults: Int) : this()

    /** The state with the authorization of [result]. */
    fun withAuthorization(result: Resource<Any?>): SalaryPortingAuthorizationState = copy(authorization = result)

    companion object {
        /** The state with no authorization. */
        @JvmStatic
        fun withoutAuthorization(state: SalaryPortingAuthorizationState): SalaryPortingAuthorizationState =
            state.copy(authorization = Resource())
    }
}
