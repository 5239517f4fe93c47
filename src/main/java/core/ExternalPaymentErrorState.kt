package core

/** State of the screen that tells the client a payment to an external account failed: the message that the screen shows. */
data class ExternalPaymentErrorState(val errorMessage: ValueState<String> = ValueState("")) : shared.ViewState {

    /** The constructor that the compiled code calls when every argument keeps its default. */
    constructor(@Suppress("UNUSED_PARAMETER") defaults: Byte) : this()

    companion object {
        /** The state with [errorMessage] in place of the current message. */
        @JvmStatic
        fun withValue(state: ExternalPaymentErrorState, errorMessage: ValueState<String>): ExternalPaymentErrorState = state.copy(errorMessage = errorMessage)
    }
}
