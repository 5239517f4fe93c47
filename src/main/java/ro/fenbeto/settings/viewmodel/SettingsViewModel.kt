/*
 * Looks up a card by name for settings: getShortPanForCard runs the use case, and on a result it
 * stores the card into the CardHolder2 data model.
 */
package ro.fenbeto.settings.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import o.CardHolder2
import o.ShortPanProvider as CardRepository
import shared.GetCardByNameParams
import shared.GetCardByNameUseCase
import shared.Inject
import shared.updateDataModel

public class SettingsViewModel @Inject constructor(
    private val getCardByName: GetCardByNameUseCase,
) : DataModelViewModel<CardHolder2>(), CardRepository {
    override fun getShortPanForCard(cardName: String) {
        // The data model changes only inside this callback.
        getCardByName(GetCardByNameParams(cardName)).handleResult(this) { card ->
            updateDataModel { it.setCard(card) }
        }
    }
}
