/*
 * Holds the screen state as an immutable data class in which every field is a Resource with a
 * default, so AcceptSendMoneyState() is the starting state and each change makes a new instance.
 * The companion's copy functions build that instance from an existing state, a value for each of
 * the nineteen fields and a bit mask that says which fields keep their old value. Because the mask
 * addresses fields by constructor position, the order of the constructor parameters is part of the
 * contract of those functions.
 */
package shared

import common.TransferDetails

/**
 * State of the screen where the user accepts, rejects or deletes money sent to them (P2P): the transfer and
 * where its money goes (a card or an account), the dialogs shown and the progress of the requests.
 */
data class AcceptSendMoneyState(
    val customTitle: Resource<String?> = Resource(),
    val isDefaultCountAction: Resource<Boolean> = Resource(false),
    val destinationScreen: Resource<DestinationScreen> = Resource(),
    val profileType: Resource<String?> = Resource(),
    val isMirrorProfile: Resource<Boolean> = Resource(false),
    val transactionId: Resource<String> = Resource(),
    val isDestinationSelectable: Resource<Boolean> = Resource(false),
    val cards: Resource<Any?> = Resource(),
    val accounts: Resource<Any?> = Resource(),
    val selectedCard: Resource<Any?> = Resource(),
    val transferDetails: Resource<TransferDetails> = Resource(),
    val isRejectDialogVisible: Resource<Boolean> = Resource(false),
    val isDeleteDialogVisible: Resource<Boolean> = Resource(false),
    val isErrorVisible: Resource<Boolean> = Resource(false),
    val destinationAccount: Resource<Any?> = Resource(),
    val commission: Resource<Any?> = Resource(),
    val transactionCard: Resource<Any?> = Resource(),
    val isLoading: Resource<Boolean> = Resource(false),
    val isCommissionLoading: Resource<Boolean> = Resource(false),
) : ViewState {
    /**
     * Both copy functions are static on the JVM, so callers reach them without the companion
     * instance. copyWithDefaults forwards its arguments unchanged to copyWith, so both give equal
     * results for equal arguments. A new field needs a new parameter and a new bit in both
     * functions. Inserting it anywhere but at the end moves the bits of every later field, so
     * existing masks would then keep or replace the wrong fields.
     */
    companion object {
        /**
         * The copy call that the compiled code makes for default arguments: each set bit of [defaults]
         * (bit 0 for [customTitle] up to bit 18 for [isCommissionLoading], in the order of the fields)
         * keeps the value of [state]; a clear bit takes the given value.
         */
        @JvmStatic
        fun copyWith(
            state: AcceptSendMoneyState,
            customTitle: Resource<String?>?,
            isDefaultCountAction: Resource<Boolean>?,
            destinationScreen: Resource<DestinationScreen>?,
            profileType: Resource<String?>?,
            isMirrorProfile: Resource<Boolean>?,
            transactionId: Resource<String>?,
            isDestinationSelectable: Resource<Boolean>?,
            cards: Resource<Any?>?,
            accounts: Resource<Any?>?,
            selectedCard: Resource<Any?>?,
            transferDetails: Resource<TransferDetails>?,
            isRejectDialogVisible: Resource<Boolean>?,
            isDeleteDialogVisible: Resource<Boolean>?,
            isErrorVisible: Resource<Boolean>?,
            destinationAccount: Resource<Any?>?,
            commission: Resource<Any?>?,
            transactionCard: Resource<Any?>?,
            isLoading: Resource<Boolean>?,
            isCommissionLoading: Resource<Boolean>?,
            defaults: Int,
        ): AcceptSendMoneyState {
            // Tests one bit per field. With defaults = 0, every given value is used. With 0x7FFFF
            // (bits 0 to 18 set), the result equals state. With 0x7F7FF only bit 11 is clear, so
            // only isRejectDialogVisible comes from the arguments. Bits above 18 are never tested.
            // For a clear bit, the given value is cast unchecked, so callers must pass a non-null
            // value there: a null reaches a non-null constructor parameter and the constructor
            // throws a NullPointerException instead of keeping the old value.
            fun <T> pick(bit: Int, given: T?, kept: T): T = if (defaults and (1 shl bit) != 0) kept else given as T
            // Arguments go in constructor order, so the bit number in each pick call must match
            // the position of its field; a wrong number would apply one field's mask bit to
            // another.
            return AcceptSendMoneyState(
                pick(0, customTitle, state.customTitle),
                pick(1, isDefaultCountAction, state.isDefaultCountAction),
                pick(2, destinationScreen, state.destinationScreen),
                pick(3, profileType, state.profileType),
                pick(4, isMirrorProfile, state.isMirrorProfile),
                pick(5, transactionId, state.transactionId),
                pick(6, isDestinationSelectable, state.isDestinationSelectable),
                pick(7, cards, state.cards),
                pick(8, accounts, state.accounts),
                pick(9, selectedCard, state.selectedCard),
                pick(10, transferDetails, state.transferDetails),
                pick(11, isRejectDialogVisible, state.isRejectDialogVisible),
                pick(12, isDeleteDialogVisible, state.isDeleteDialogVisible),
                pick(13, isErrorVisible, state.isErrorVisible),
                pick(14, destinationAccount, state.destinationAccount),
                pick(15, commission, state.commission),
                pick(16, transactionCard, state.transactionCard),
                pick(17, isLoading, state.isLoading),
                pick(18, isCommissionLoading, state.isCommissionLoading),
            )
        }

        /** The same copy as [copyWith], under the name that the dialog and loading handlers call. */
        @JvmStatic
        fun copyWithDefaults(
            state: AcceptSendMoneyState,
            customTitle: Resource<String?>?,
            isDefaultCountAction: Resource<Boolean>?,
            destinationScreen: Resource<DestinationScreen>?,
            profileType: Resource<String?>?,
            isMirrorProfile: Resource<Boolean>?,
            transactionId: Resource<String>?,
            isDestinationSelectable: Resource<Boolean>?,
            cards: Resource<Any?>?,
            accounts: Resource<Any?>?,
            selectedCard: Resource<Any?>?,
            transferDetails: Resource<TransferDetails>?,
            isRejectDialogVisible: Resource<Boolean>?,
            isDeleteDialogVisible: Resource<Boolean>?,
            isErrorVisible: Resource<Boolean>?,
            destinationAccount: Resource<Any?>?,
            commission: Resource<Any?>?,
            transactionCard: Resource<Any?>?,
            isLoading: Resource<Boolean>?,
            isCommissionLoading: Resource<Boolean>?,
            defaults: Int,
        ): AcceptSendMoneyState = copyWith(
            state, customTitle, isDefaultCountAction, destinationScreen, profileType, isMirrorProfile, transactionId,
            isDestinationSelectable, cards, accounts, selectedCard, transferDetails, isRejectDialogVisible,
            isDeleteDialogVisible, isErrorVisible, destinationAccount, commission, transactionCard, isLoading,
            isCommissionLoading, defaults,
        )
    }
}
