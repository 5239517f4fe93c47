package shared

/** State of the loan origination waiting screen: the last step of the application to check, when one was handed over. */
data class State(val checkLastStep: Resource<String?> = Resource()) : ViewState {
    /** The constructor call that the compiled code makes with every argument left at its default ([defaults] set). */
    constructor(@Suppress("UNUSED_PARAMETER") defaults: Int) : this()

    companion object {
        /** The state with [checkLastStep] as its check of the last step. */
        @JvmStatic
        fun copyWith(state: State, checkLastStep: Resource<String?>): State = state.copy(checkLastStep = checkLastStep)
    }
}
