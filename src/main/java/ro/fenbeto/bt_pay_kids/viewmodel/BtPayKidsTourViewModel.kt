/*
 * Keeps one boolean FieldState in KidsTourState. It is set to true on every resume and to false
 * when a Dismiss event arrives.
 */
package ro.fenbeto.bt_pay_kids.viewmodel

import ro.fenbeto.commons.components.ComposeViewModel
import shared.FieldState
import shared.InjectConstructor
import shared.KidsTourContract
import shared.KidsTourState

class BtPayKidsTourViewModel @InjectConstructor constructor() :
    ComposeViewModel<KidsTourState, KidsTourContract.Event, KidsTourContract.Effect>() {

    override fun setInitialState(): KidsTourState {
        return KidsTourState(0.toByte())
    }

    override fun onResume() {
        super.onResume()
        setState { state ->
            state.copy(FieldState(true, null, false, null, false, 30))
        }
    }

    /**
     * The base handler runs first for every event, and only Dismiss changes this state.
     */
    override fun handleEvent(intent: KidsTourContract.Event) {
        super.handleEvent(intent)
        if (intent is KidsTourContract.Event.Dismiss) {
            setState { state ->
                state.copy(FieldState(false, null, false, null, false, 30))
            }
        }
    }
}
