/*
 * Loads the card delivery counties and passes the list to the view through writeData.
 */
package ro.fenbeto.commons.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.AddressFieldsProvider
import domain.AddressOptionsView
import domain.AddressSelectionInput
import domain.GetCardDeliveryCounties
import domain.writeData
import javax.inject.Inject
import ro.fenbeto.commons.model.address.CardDeliveryCounty

class CardDeliverySelectCountyViewModel @Inject constructor(
    private val getCardDeliveryCounties: GetCardDeliveryCounties
) : DataModelViewModel<AddressOptionsView<CardDeliveryCounty>>(),
    AddressFieldsProvider<CardDeliveryCounty> {

    override fun getAddressFields(cardDeliveryAddress: AddressSelectionInput?) {
        // The input is never read, so this request runs the same way for any input, null included.
        getCardDeliveryCounties.subscribe(this) { cardDeliveryCounties ->
            writeData { showAddressOptions(cardDeliveryCounties) }
        }
    }
}
