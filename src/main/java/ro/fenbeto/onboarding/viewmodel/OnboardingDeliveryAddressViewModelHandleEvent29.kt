/*
 * Handles a change in the street search text: invoke stores the query in searchQuery and fills
 * availableStreet from the view model's citiesItemModels list, either in full for an empty query
 * or filtered by the dispatch match on item names.
 */
package ro.fenbeto.onboarding.viewmodel

import domain.CityItem
import domain.DeliveryAddressEvent
import domain.DeliveryAddressState
import domain.DynamicCall
import domain.ItemList
import domain.Normalizer
import kotlin.jvm.internal.Lambda

internal class OnboardingDeliveryAddressViewModelHandleEvent29(val event:
            DeliveryAddressEvent.Input,val model:
            OnboardingDeliveryAddressViewModel): Lambda<DeliveryAddressState>(1),
        (DeliveryAddressState) -> DeliveryAddressState {
    override fun invoke(generator: DeliveryAddressState): DeliveryAddressState {
        // Any event other than Street fails this cast with ClassCastException.
        val query =(event as DeliveryAddressEvent.Input.Street).query()
        val available = ItemList(query)
        val available1: ItemList<List<CityItem>?> =
                if (query == "") {
                    // An empty query copies the city list reference unchanged, null included.
                    ItemList(model.citiesItemModels())
                } else {
                    val list1 =
                        model.citiesItemModels().orEmpty().toList()
                    // Keeps the items whose name matches the normalized query
                    val list2 =
                            list1.filter {
                                val name = it.name()
                                // Null names are skipped, and the query is normalized again for
                                // each item.
                                name != null && DynamicCall.dispatch(arrayOf<Any?>(name,
                                        Normalizer.normalize((event as DeliveryAddressEvent.Input.Street).query()), true),
                                        138735889, -138735875, System.currentTimeMillis().toInt()) as Boolean
                            }
                    ItemList(list2)
                }
        // searchQuery is set in both branches, so clearing the text also stores the empty query.
        return generator.copy(availableStreet = available1,searchQuery =
                        available,)
    }
}
