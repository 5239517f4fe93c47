package ro.fenbeto.enrollment.viewmodel.tabs

import shared.CardsForeignCountryViewState
import shared.StateField
import shared.TextSource

/** Turns the loading flag on and sets the loading screen description. */
internal object CardsForeignCountryTabViewModelHandleEvent20First : (CardsForeignCountryViewState) -> CardsForeignCountryViewState {
    /**
     * Two consecutive slots are set together, first the loading flag and then its description. The
     * resource id comes from the ro.fenbeto.pay R class, not from this package.
     */
    override fun invoke(cur: CardsForeignCountryViewState): CardsForeignCountryViewState =
        CardsForeignCountryViewState.read(arrayOf<Any?>(cur, null,
                StateField(true, null, false, null, false, 30),
                StateField(TextSource.fromResource(ro.fenbeto.pay.R.string.import_cards_loading_screen_description),
                null, false, null, false, 30), null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, false, null, null, null, null, null,
                -7, 255), 1895738412, -1895738408, -7) as CardsForeignCountryViewState
}
