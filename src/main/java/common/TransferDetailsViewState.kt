package common

import shared.ViewState

/**
 * State of the transfer details view screen. Its reducers replace fields by position through the static
 * [copy]; fields whose meaning no reducer shows are named by position.
 */
data class TransferDetailsViewState(
    val transactionScope: Any? = null,
    val outboundTransaction: Any? = null,
    val totalAmount: Any? = null,
    val cardsTransaction: Any? = null,
    val isFromCardNonBt: Boolean = false,
    val isLoading: Any? = null,
    val lowerLimit: Any? = null,
    val upperLimit: Any? = null,
    val transferInfo: Any? = null,
    val value9: Any? = null,
    val detailsInput: StateEntry<InputFieldState?> = StateEntry(null),
    val value11: Any? = null,
    val flagEntry: StateEntry<Boolean> = StateEntry(false),
    val value13: Any? = null,
    val value14: Any? = null,
) : ViewState {

    /** The details text field, in the form of a call. */
    fun detailsInput(): StateEntry<InputFieldState?> = detailsInput

    /** The flag entry, in the form of a call. */
    fun flagEntry(): StateEntry<Boolean> = flagEntry

    companion object {
        /**
         * The copy call that the compiled reducers make for default arguments: each set bit of [defaults]
         * (bit i for the field at position i) keeps the value of [state]; a cleared bit takes the given value.
         */
        @JvmStatic
        fun copy(
            state: TransferDetailsViewState,
            transactionScope: Any?,
            outboundTransaction: Any?,
            totalAmount: Any?,
            cardsTransaction: Any?,
            isFromCardNonBt: Boolean?,
            isLoading: Any?,
            lowerLimit: Any?,
            upperLimit: Any?,
            transferInfo: Any?,
            value9: Any?,
            detailsInput: StateEntry<InputFieldState?>?,
            value11: Any?,
            flagEntry: StateEntry<Boolean>?,
            value13: Any?,
            value14: Any?,
            defaults: Int,
        ): TransferDetailsViewState = TransferDetailsViewState(
            if (defaults and 1 != 0) state.transactionScope else transactionScope,
            if (defaults and 2 != 0) state.outboundTransaction else outboundTransaction,
            if (defaults and 4 != 0) state.totalAmount else totalAmount,
            if (defaults and 8 != 0) state.cardsTransaction else cardsTransaction,
            if (defaults and 16 != 0) state.isFromCardNonBt else isFromCardNonBt!!,
            if (defaults and 32 != 0) state.isLoading else isLoading,
            if (defaults and 64 != 0) state.lowerLimit else lowerLimit,
            if (defaults and 128 != 0) state.upperLimit else upperLimit,
            if (defaults and 256 != 0) state.transferInfo else transferInfo,
            if (defaults and 512 != 0) state.value9 else value9,
            if (defaults and 1024 != 0) state.detailsInput else detailsInput!!,
            if (defaults and 2048 != 0) state.value11 else value11,
            if (defaults and 4096 != 0) state.flagEntry else flagEntry!!,
            if (defaults and 8192 != 0) state.value13 else value13,
            if (defaults and 16384 != 0) state.value14 else value14,
        )
    }
}
