package core

/** State of the screen that tells the client a payment was stopped as a suspected fraud: the message that the screen shows. */
data class FraudErrorState(val errorMessage: ValueState<String> = ValueState("")) : shared.ViewState {

    /** The constructor that the compiled code calls when every argument keeps its default. */
    constructor(@Suppress("UNUSED_PARAMETER") defaults: Byte) : this()

    companion object {
        /** The state with [errorMessage] in place of the current message. */
        @JvmStatic
        fun withValue(state: FraudErrorState, errorMessage: ValueState<String>): FraudErrorState = state.copy(errorMessage = errorMessage)
    }
}
