/*
 * Handles a change in the country search text: invoke records the query and sets availableCountry
 * from initialCountryList. An empty query gives the whole list, and any other query gives only the
 * countries whose label text passes the dispatch match.
 */
package ro.fenbeto.onboarding.viewmodel

import domain.CountryItem
import domain.DeliveryAddressEvent
import domain.DeliveryAddressState
import domain.DynamicCall
import domain.ItemList
import domain.Normalizer
import kotlin.jvm.internal.Lambda

internal class OnboardingDeliveryAddressViewModelHandleEvent28(val event:
            DeliveryAddressEvent.Input,val model:
            OnboardingDeliveryAddressViewModel): Lambda<DeliveryAddressState>(1),
        (DeliveryAddressState) -> DeliveryAddressState {
    override fun invoke(generator: DeliveryAddressState): DeliveryAddressState {
        // The cast requires a Country event and throws ClassCastException for any other Input.
        val query =(event as DeliveryAddressEvent.Input.Country).query()
        val available = ItemList(query)
        val available1: ItemList<List<CountryItem>> =
                if (query == "") {
                    // initialCountryList is typed as non-null, so neither branch needs orEmpty.
                    ItemList(model.initialCountryList)
                } else {
                    // Keeps the countries whose label text matches the normalized query
                    ItemList(model.initialCountryList.filter {
                        val text = it.label()?.text()
                        // A country with no label, or with a label that has null text, is excluded
                        // without calling dispatch.
                        text != null && DynamicCall.dispatch(arrayOf<Any?>(text,
                                Normalizer.normalize((event as DeliveryAddressEvent.Input.Country).query()), true),
                                138735889, -138735875, System.currentTimeMillis().toInt()) as Boolean
                    })
                }
        return generator.copy(availableCountry = available1,searchQuery =
                        available,)
    }
}
