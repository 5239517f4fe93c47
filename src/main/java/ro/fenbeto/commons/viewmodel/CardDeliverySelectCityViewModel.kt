/*
 * Loads the cities of the county held in an address selection and passes them to the view through
 * writeData.
 */
package ro.fenbeto.commons.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.AddressFieldsProvider
import domain.AddressOptionsView
import domain.AddressSelectionInput
import domain.GetCreditCardCitiesUseCase
import domain.writeData
import javax.inject.Inject
import ro.fenbeto.commons.model.address.CardDeliveryCity

class CardDeliverySelectCityViewModel @Inject constructor(
    private val getCreditCardCitiesUseCase: GetCreditCardCitiesUseCase
) : DataModelViewModel<AddressOptionsView<CardDeliveryCity>>(),
    AddressFieldsProvider<CardDeliveryCity> {

    override fun getAddressFields(cardDeliveryAddress: AddressSelectionInput?) {
        // A null input or a missing county makes the safe call skip the request, so the view then
        // receives no options and the city is not read here.
        cardDeliveryAddress?.county?.let { cardDeliveryCounty ->
            getCreditCardCitiesUseCase.read(cardDeliveryCounty.code)
                .subscribe(this) { cardDeliveryCities ->
                    writeData { showAddressOptions(cardDeliveryCities) }
                }
        }
    }
}
