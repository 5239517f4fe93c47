/*
 * Loads the bank units for the county and city held in an address selection and passes the list to
 * the view through writeData, as the sibling selection view models do.
 */
package ro.fenbeto.commons.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.AddressFieldsProvider
import domain.AddressOptionsView
import domain.AddressSelectionInput
import domain.BankUnit
import domain.CardDeliveryBankUnitsParams
import domain.GetCardDeliveryBankUnitsUseCase
import domain.analysis
import domain.writeData
import javax.inject.Inject

class CardDeliverySelectBankUnitViewModel @Inject constructor(
    private val getCardDeliveryBankUnitsUseCase: GetCardDeliveryBankUnitsUseCase
) : DataModelViewModel<AddressOptionsView<BankUnit>>(),
    AddressFieldsProvider<BankUnit> {

    override fun getAddressFields(cardDeliveryAddress: AddressSelectionInput?) {
        // Both county and city go through analysis, whose block receives them as non-null; the two
        // codes, county first, form the bank-unit request.
        analysis(
            cardDeliveryAddress?.county,
            cardDeliveryAddress?.city
        ) { cardDeliveryCounty, cardDeliveryCity ->
            getCardDeliveryBankUnitsUseCase.read(
                CardDeliveryBankUnitsParams(cardDeliveryCounty.code, cardDeliveryCity.code)
            ).subscribe(this) { bankUnits ->
                writeData { showAddressOptions(bankUnits) }
            }
        }
    }
}
