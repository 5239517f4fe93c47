/*
 * View model for choosing the default P2P card: each action runs one injected use case through
 * viewCallback, with this view model as owner, and writes the result into SetDefaultP2PCardState
 * through setState.
 */
package ro.fenbeto.p2p.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import shared.GetCardsForP2PDefaultUseCase
import shared.InjectConstructor
import shared.MarkSetDefaultP2PCardChooserDisplayedUseCase
import shared.SetDefaultP2PCardActions
import shared.SetDefaultP2PCardParams
import shared.SetDefaultP2PCardState
import shared.SetDefaultP2PCardUseCase
import shared.setState

class SetDefaultP2PCardViewModel @InjectConstructor constructor(
    private val getCardsForP2PDefaultUseCase: GetCardsForP2PDefaultUseCase,
    private val setDefaultP2PCardUseCase: SetDefaultP2PCardUseCase,
    private val markSetDefaultP2PCardChooserDisplayed: MarkSetDefaultP2PCardChooserDisplayedUseCase
) : DataModelViewModel<SetDefaultP2PCardState>(), SetDefaultP2PCardActions {

    override fun getCards() {
        getCardsForP2PDefaultUseCase.viewCallback(this) {
            // Replaces the card list with whatever the use case returns.
            setState { cards = it }
        }
    }

    override fun setDefaultP2PCard(id: String) {
        // prepare binds the chosen id into the params before the call runs.
        setDefaultP2PCardUseCase.prepare(SetDefaultP2PCardParams(id)).viewCallback(this) {
            // hasSuccess takes the use case result exactly as delivered.
            setState { hasSuccess = it }
        }
    }

    override fun markSetDefaultP2PCardScreenDisplayed() {
        markSetDefaultP2PCardChooserDisplayed.viewCallback(this) {
            setState()
        }
    }
}
