package ro.fenbeto.enrollment.viewmodel.tabs

import o.CardsData
import shared.FeatureFlag
import shared.StateField

/** True when the cards field reports true and the feature flag is on. */
internal object CardsForeignCountryTabViewModelHandleEvent2 : (StateField<CardsData>) -> Boolean {
    /**
     * Both must hold, and the feature flag is read only when cards.read(false) is true.
     */
    override fun invoke(cards: StateField<CardsData>): Boolean =
        cards.read(false) && FeatureFlag.write.read()
}
