/*
 * Drives a card's limit settings screen. Each container method runs one use case keyed by the card
 * UUID and collects its result into the shared data model through updateDataModel. The toolbar
 * path sets a built title and the four-digit PAN, loading stores the settings, and updating sends
 * the new limit list and records the outcome. No method here needs another to have run first.
 */
package ro.fenbeto.settings.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import common.CardLimit
import common.MireLixContainer
import common.MireLixState
import common.CardTitles
import common.GetCardDataParams
import common.GetCardDataUseCase
import common.LoadMireLixParams
import common.LoadMireLixSettingsUseCase
import common.UpdateMireLixParams
import common.UpdateMireLixSettingsUseCase
import common.updateDataModel
import o.CapturePresenterstartLivenessProcessing2

class MireLixViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val getCardDataUseCase: GetCardDataUseCase,
    private val loadMireLixSettingsUseCase: LoadMireLixSettingsUseCase,
    private val updateMireLixSettingsUseCase: UpdateMireLixSettingsUseCase,
) : DataModelViewModel<MireLixState>(),
    MireLixContainer {

    override fun updateToolbarTitle(cardUuid: String) {
        getCardDataUseCase.execute(GetCardDataParams(cardUuid)).collectState(this) { card ->
            updateDataModel {
                // When card is null, both setters still run and receive null instead of being
                // skipped.
                setToolbarTitle(card?.let { CardTitles.titleBuilderFor(it) }?.build())
                setPan(card?.fourDigitPan)
            }
        }
    }

    override fun loadMireLixSettings(cardUuid: String) {
        loadMireLixSettingsUseCase.execute(LoadMireLixParams(cardUuid)).collectState(this) {
            // The collected value is passed to setMireLix unchanged.
            updateDataModel { setMireLix(it) }
        }
    }

    override fun updateMireLixSettings(
        cardUuid: String,
        updateMireLix: List<CardLimit>,
    ) {
        // The limit list is sent as given, so an empty list still triggers the update call.
        updateMireLixSettingsUseCase.execute(
            UpdateMireLixParams(
                cardUuid = cardUuid,
                mireLix = updateMireLix,
            )
        ).collectState(this) {
            updateDataModel { setUpdated(it) }
        }
    }
}
