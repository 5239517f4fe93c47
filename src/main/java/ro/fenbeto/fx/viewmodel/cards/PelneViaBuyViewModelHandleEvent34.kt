/*
 * Copies CardsBuyState, storing the account holder name mapped from the extracted info and writing
 * false to the flag slot that PelneViaBuyViewModelHandleEvent31 sets to true. Mask -65541 is
 * ~65540, so only bits 2 and 16 clear and only those two slots change.
 */
package ro.fenbeto.fx.viewmodel.cards

import o.CardsBuyState
import domain.ExtractedInfo
import shared.ExtractedInfoMapper
import shared.Loadable

internal object PelneViaBuyViewModelHandleEvent34 : (CardsBuyState, Loadable<ExtractedInfo>) -> CardsBuyState {
    override fun invoke(state: CardsBuyState, loadable: Loadable<ExtractedInfo>): CardsBuyState {
        // When the mapper returns null the name falls back to an empty string, so this slot never
        // receives null.
        val accountHolderName = ExtractedInfoMapper.map(loadable.value().data()) ?: ""
        val loadable0 = Loadable(false)
        // copy of the state where only the fields whose mask bits are cleared are replaced
        return CardsBuyState.dispatch(
            arrayOf<Any?>(
                state, null, null, loadable0, null, null, false, false, false, null,
                null, null, null, null, null, null, null, accountHolderName, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, -65541, 15
            ), 1090358986, -1090358984, -65541
        ) as CardsBuyState
    }
}
