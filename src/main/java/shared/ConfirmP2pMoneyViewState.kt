/*
 * Holds the P2P confirm screen's state as 25 fields, each a Resource except the plain Boolean
 * value12. A reducer builds the next state by calling the companion copy with the current state, a
 * new value for each field it changes, and a mask in which every field it leaves alone has its bit
 * set. copy then rebuilds the whole state field by field. Adding, removing or reordering a field
 * shifts the positions that the constructor call in copy and every reducer's mask rely on.
 */
package shared

import kotlin.Pair
import o.PoaDocumentUpload
import ro.fenbeto.commons.model.OutboundTransactionModel

/**
 * State of the screen that confirms sending money to a contact's card (P2P). Its reducers replace fields by
 * position through the static [copy]; fields whose meaning no reducer shows are named by position.
 */
data class ConfirmP2pMoneyViewState(
    val checkboxChecked: Resource<Boolean> = Resource(false),
    val value1: Resource<*> = Resource<Any?>(null),
    val value2: Resource<*> = Resource<Any?>(null),
    val value3: Resource<Boolean> = Resource(false),
    val value4: Resource<*> = Resource<Any?>(null),
    val value5: Resource<*> = Resource<Any?>(null),
    val value6: Resource<*> = Resource<Any?>(null),
    val outboundTransaction: Resource<OutboundTransactionModel?> = Resource(null),
    val contactsWithAmount: Resource<List<Pair<PoaDocumentUpload, TransferAmount>>> = Resource(emptyList()),
    val value9: Resource<*> = Resource<Any?>(null),
    val value10: Resource<*> = Resource<Any?>(null),
    val value11: Resource<*> = Resource<Any?>(null),
    val value12: Boolean = false,
    val value13: Resource<Boolean> = Resource(false),
    val value14: Resource<*> = Resource<Any?>(null),
    val value15: Resource<*> = Resource<Any?>(null),
    val value16: Resource<*> = Resource<Any?>(null),
    val amountValidation: Resource<Pair<Boolean, String>> = Resource(Pair(true, "")),
    val submitEnabled: Resource<Boolean> = Resource(false),
    val value19: Resource<*> = Resource<Any?>(null),
    val insufficientFunds: Resource<Pair<Boolean, Boolean>> = Resource(Pair(false, false)),
    val value21: Resource<*> = Resource<Any?>(null),
    val switchEnabled: Resource<Boolean> = Resource(false),
    val value23: Resource<*> = Resource<Any?>(null),
    val value24: Resource<*> = Resource<Any?>(null),
) : ViewState {

    // Bits 25 and above of the mask are never read, so a mask of (1 shl 25) - 1, that is 33554431,
    // keeps every field and returns a state equal to the one passed in.
    companion object {
        /**
         * The copy call that the compiled reducers make for default arguments: each set bit of [defaults]
         * (bit i for the field at position i) keeps the value of [state]; a cleared bit takes the given value.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            state: ConfirmP2pMoneyViewState,
            checkboxChecked: Resource<Boolean>?,
            value1: Resource<*>?,
            value2: Resource<*>?,
            value3: Resource<Boolean>?,
            value4: Resource<*>?,
            value5: Resource<*>?,
            value6: Resource<*>?,
            outboundTransaction: Resource<OutboundTransactionModel?>?,
            contactsWithAmount: Resource<List<Pair<PoaDocumentUpload, TransferAmount>>>?,
            value9: Resource<*>?,
            value10: Resource<*>?,
            value11: Resource<*>?,
            value12: Boolean,
            value13: Resource<Boolean>?,
            value14: Resource<*>?,
            value15: Resource<*>?,
            value16: Resource<*>?,
            amountValidation: Resource<Pair<Boolean, String>>?,
            submitEnabled: Resource<Boolean>?,
            value19: Resource<*>?,
            insufficientFunds: Resource<Pair<Boolean, Boolean>>?,
            value21: Resource<*>?,
            switchEnabled: Resource<Boolean>?,
            value23: Resource<*>?,
            value24: Resource<*>?,
            defaults: Int,
        ): ConfirmP2pMoneyViewState {
            // For a set bit the given argument is ignored, even when it is null. For a cleared bit
            // it must be non-null, or requireNotNull throws IllegalArgumentException naming the
            // bit. Example: defaults 33554430 clears only bit 0, so checkboxChecked takes the
            // given Resource and the other 24 fields are kept from state.
            fun <T> pick(bit: Int, kept: T, given: T?): T =
                if (defaults and (1 shl bit) != 0) kept else requireNotNull(given) { "field $bit of ConfirmP2pMoneyViewState replaced by null" }
            // The constructor takes these arguments by position, so the pick calls must stay in
            // declaration order. Field 12 skips pick because value12 is a non-null Boolean: a
            // cleared bit takes the given Boolean as it is, with no null check.
            return ConfirmP2pMoneyViewState(
                pick(0, state.checkboxChecked, checkboxChecked),
                pick(1, state.value1, value1),
                pick(2, state.value2, value2),
                pick(3, state.value3, value3),
                pick(4, state.value4, value4),
                pick(5, state.value5, value5),
                pick(6, state.value6, value6),
                pick(7, state.outboundTransaction, outboundTransaction),
                pick(8, state.contactsWithAmount, contactsWithAmount),
                pick(9, state.value9, value9),
                pick(10, state.value10, value10),
                pick(11, state.value11, value11),
                if (defaults and (1 shl 12) != 0) state.value12 else value12,
                pick(13, state.value13, value13),
                pick(14, state.value14, value14),
                pick(15, state.value15, value15),
                pick(16, state.value16, value16),
                pick(17, state.amountValidation, amountValidation),
                pick(18, state.submitEnabled, submitEnabled),
                pick(19, state.value19, value19),
                pick(20, state.insufficientFunds, insufficientFunds),
                pick(21, state.value21, value21),
                pick(22, state.switchEnabled, switchEnabled),
                pick(23, state.value23, value23),
                pick(24, state.value24, value24),
            )
        }
    }
}
