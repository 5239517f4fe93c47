package o

import common.BuyResult
import common.Card
import shared.Loadable
import shared.SdkFeatures
import shared.ServerCredentials

/**
 * State of the FX card purchase screen. The view model's reducers change it either through [copy] or
 * through [copyWithMask]/[dispatch], the compiled default-argument copy: the array holds the state, one
 * entry per slot (36 slots) and two masks; a set mask bit keeps the state's value of that slot, a
 * cleared bit takes the array's entry. Only the slots that some reducer writes are fields here; the
 * other slots are always passed with their bit set, so they are kept.
 */
data class CardsBuyState(
    /** Slot 1: the buy/credentials request is running. */
    val isLoading: Loadable<Boolean> = Loadable(false),
    /** Slot 2: the account details are being read from the capture. */
    val extractingInfo: Loadable<Boolean> = Loadable(false),
    /** Slot 4: a card is being picked. */
    val selectingCard: Loadable<Boolean> = Loadable(false),
    /** Slot 7. */
    val enabled: Boolean = false,
    /** Slot 8: what the selected card allows. */
    val sdkFeatures: Loadable<SdkFeatures?> = Loadable(null),
    /** Slot 9: a dialog to show and the action it runs. */
    val dialog: Loadable<Pair<Boolean, () -> Unit>?> = Loadable(null),
    /** Slot 10: the id of the card picked on the screen. */
    val selectedCardId: String? = null,
    /** Slot 11: the id of the card the screen opened with. */
    val cardId: String? = null,
    /** Slot 12: the result of the buy request. */
    val buyResult: BuyResult? = null,
    /** Slot 16: the account holder's name read from the capture. */
    val accountHolderName: String = "",
    /** Slot 23: the switch of the screen is on. */
    val switchChecked: Loadable<Boolean> = Loadable(false),
    /** Slot 24: the card the screen opened with. */
    val card: Loadable<Card?> = Loadable(null),
    /** Slot 25: the card picked on the screen. */
    val selectedCard: Loadable<Card?> = Loadable(null),
    /** Slot 30: the credentials the server returned. */
    val serverCredentials: ServerCredentials? = null,
    val notice: String? = null,
    val confirmed: Loadable<Boolean> = Loadable(false),
    val currencies: String = "",
    val quoteId: String = "",
    val selection: String = "",
) {
    companion object {
        private const val SLOTS = 36

        /** Same as [copyWithMask]; the two keys and the mask repeated after the array are call-site keys. */
        fun dispatch(args: Array<Any?>, key: Int, key2: Int, mask: Int): Any? = copyWithMask(args, key, key2, mask)

        @Suppress("UNCHECKED_CAST")
        fun copyWithMask(args: Array<Any?>, key: Int, key2: Int, mask: Int): Any? {
            val state = args[0] as CardsBuyState
            val low = args[SLOTS + 1] as Int
            val high = args[SLOTS + 2] as Int

            fun written(slot: Int): Boolean =
                if (slot < 32) low and (1 shl slot) == 0 else high and (1 shl (slot - 32)) == 0

            fun <T> slot(slot: Int, current: T): T = if (written(slot)) args[slot + 1] as T else current

            return state.copy(
                isLoading = slot(1, state.isLoading),
                extractingInfo = slot(2, state.extractingInfo),
                selectingCard = slot(4, state.selectingCard),
                enabled = slot(7, state.enabled),
                sdkFeatures = slot(8, state.sdkFeatures),
                dialog = slot(9, state.dialog),
                selectedCardId = slot(10, state.selectedCardId),
                cardId = slot(11, state.cardId),
                buyResult = slot(12, state.buyResult),
                accountHolderName = slot(16, state.accountHolderName),
                switchChecked = slot(23, state.switchChecked),
                card = slot(24, state.card),
                selectedCard = slot(25, state.selectedCard),
                serverCredentials = slot(30, state.serverCredentials),
            )
        }
    }
}
