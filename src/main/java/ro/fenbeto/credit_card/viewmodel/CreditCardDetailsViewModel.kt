/*
 * Runs a network availability check and exposes the result as networkAvailable on the data model.
 */
package ro.fenbeto.credit_card.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import shared.CheckForNetworkUseCase
import shared.CreditCardDetailsContract
import shared.CreditCardDetailsDataModel
import shared.InjectConstructor
import shared.updateDataModel

class CreditCardDetailsViewModel @InjectConstructor constructor(
    private val checkForNetworkUseCase: CheckForNetworkUseCase
) : DataModelViewModel<CreditCardDetailsDataModel>(), CreditCardDetailsContract {

    override fun shouldNavigateToNextScreen() {
        // This method does not navigate itself. It only records the check result for whatever
        // reads the data model.
        checkForNetworkUseCase.subscribe(this) {
            updateDataModel { dataModel -> dataModel.networkAvailable = it }
        }
    }

}
