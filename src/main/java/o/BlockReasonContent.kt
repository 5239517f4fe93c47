/*
 * Composes the block-reason screen for one card: a header from the card details, a title and
 * subtitle, then a selector over four reason entries. The lost, stolen and damaged labels switch
 * to virtual-card wording when isVirtual is true. The highlighted entry follows the reason the
 * fragment's view model currently holds, and the click callbacks are bound to the fragment.
 */
package o

import common.CardDetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import ro.fenbeto.pay.R

@Composable
fun ContentScope.BlockReasonContent(
    state: CardDetails,
    fragment: BlockCardFragment,
    isVirtual : Boolean
) {
    BlockReasonContentBody(state, fragment, isVirtual)
}

@Composable
private fun BlockReasonContentBody(
    state: CardDetails,
    fragment: BlockCardFragment,
    isVirtual : Boolean
) {

    // The card fields pass straight into CardViewState, except the expiry date, which comes from a
    // dispatch call on the card and must be a String.
    CardHeader(
        CardViewState(
            cardName = state.cardName(),
            isActive = state.isActive(),
            cardNumber = state.cardNumber(),
            expiryDate = CardDetails.dispatch(arrayOf<Any?>(state), -218112395, 218112395, System.identityHashCode(state)) as String,
            isLocked = state.isLocked(),
            holderName = state.holderName(),
            imageRes = state.imageRes()
        )
    )

    BlockCardFragment.ReasonHeader(fragment,
        R.string.card_reason_for_blocking,
        R.string.select_reason_for_blocking_card)

    // Entry order matters because selectedIndex below expects the no-reason, lost, stolen and
    // damaged entries at positions 0 to 3.
    val reasons = listOf(
        ReasonItem(
            name = "",
            onClick = NoReasonLambda
        ),
        ReasonItem(
            name = StringResources.getString(if (!isVirtual) R.string.lost_card else R.string.lost_card_virtual),
            onClick = LostCardLambda(fragment)
        ),
        ReasonItem(
            name = StringResources.getString(if (!isVirtual) R.string.stolen_card else R.string.stolen_card_virtual),
            onClick = StolenCardLambda(fragment)
        ),
        ReasonItem(
            name = StringResources.getString(if (!isVirtual) R.string.deteriorated_card else R.string.deteriorated_card_virtual),
            onClick = DamagedCardLambda(fragment)
        ),
    )
    // Index of the list entry matching the reason currently held by the view model
    val selectedIndex = when((BaseBiometricFragment.dispatch(arrayOf<Any?>(fragment), -1157186570, 1157186579, System.identityHashCode(fragment)) as BlockCardViewModel).selectedReason().value() as BlockReason)
        {
            // For example, a held reason of STOLEN gives index 2, the stolen-card entry, while any
            // reason not listed falls back to 0.
            BlockReason.UNKNOWN -> 0
            BlockReason.LOST -> 1
            BlockReason.STOLEN -> 2
            BlockReason.BROKEN -> 3

            else -> {0}
        }
    // The selector receives the reason list and the selected index, and the index is also passed
    // as the final dispatch argument.
    ReasonSelector.dispatch(
        arrayOf<Any?>(reasons, selectedIndex, true, null, currentComposer, 384, 8),
        127509065, -127509065, selectedIndex
    )
}
