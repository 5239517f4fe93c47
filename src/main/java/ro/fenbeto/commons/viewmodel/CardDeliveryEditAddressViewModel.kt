/*
 * Checks for a network connection when the edit-address screen asks to move on, then passes the
 * result of that check to the view's shouldContinueToNextScreen through writeData.
 */
package ro.fenbeto.commons.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.CheckForNetworkUseCase
import domain.EditAddressNavigation
import domain.EditAddressView
import domain.writeData
import javax.inject.Inject

class CardDeliveryEditAddressViewModel @Inject constructor(
    private val checkForNetworkUseCase: CheckForNetworkUseCase
) : DataModelViewModel<EditAddressView>(), EditAddressNavigation {

    override fun shouldContinueToNextScreen() {
        checkForNetworkUseCase.subscribe(this) {
            // The value from the network check is handed on unchanged.
            writeData { shouldContinueToNextScreen(it) }
        }
    }
}
