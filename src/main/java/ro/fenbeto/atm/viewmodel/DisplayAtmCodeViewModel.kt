/*
 * Fills AtmCodeState for the ATM code screen from two use cases, writing each value they deliver
 * into its own field through setState. The two loads touch separate fields, so they can be called
 * in either order.
 */
package ro.fenbeto.atm.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.AtmCodeContract
import domain.AtmCodeState
import domain.CardRequest
import domain.GetCallCenterPhoneNumberUseCase
import o.GetMatrixHceCardUseCase
import domain.InjectConstructor
import domain.setState

class DisplayAtmCodeViewModel @InjectConstructor constructor(
    private val getMatrixHceCardUseCase: GetMatrixHceCardUseCase,
    private val getCallCenterPhoneNumberUseCase: GetCallCenterPhoneNumberUseCase,
) : DataModelViewModel<AtmCodeState>(), AtmCodeContract {

    override fun getCurrentCard(cardId: String) {
        // The card id is wrapped in a CardRequest, and each card received replaces state.card.
        getMatrixHceCardUseCase.invoke(CardRequest(cardId)).collectAsState(this) { card ->
            setState { state ->
                state.card = card
            }
        }
    }

    override fun getCallCenterPhoneNumber() {
        // Unlike the card load, this use case takes no request, and each number received replaces
        // state.callCenterPhoneNumber.
        getCallCenterPhoneNumberUseCase.collectAsState(this) { phoneNumber ->
            setState { state ->
                state.callCenterPhoneNumber = phoneNumber
            }
        }
    }

}
