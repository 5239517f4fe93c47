/*
 * Handles a change in the region search text: invoke stores the typed query in searchQuery and
 * sets availableRegion to the view model's region items, all of them when the query is empty and
 * otherwise only the ones that pass the dispatch match.
 */
package ro.fenbeto.onboarding.viewmodel

import domain.DeliveryAddressEvent
import domain.DeliveryAddressState
import domain.DynamicCall
import domain.ItemList
import domain.LocationItem
import domain.Normalizer
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * Passing 1 to Lambda marks the arity, and together with the function supertype this lets an
 * instance serve directly as a one-argument state updater.
 */
internal class OnboardingDeliveryAddressViewModelHandleEvent26(val event:
            DeliveryAddressEvent.Input,val model:
            OnboardingDeliveryAddressViewModel): Lambda<DeliveryAddressState>(1),
        (DeliveryAddressState) -> DeliveryAddressState {
    override fun invoke(generator: DeliveryAddressState): DeliveryAddressState {
        // The cast throws ClassCastException if the event is any other Input subtype.
        val query =(event as DeliveryAddressEvent.Input.Region).query()
        val available = ItemList(query)
        val available1: ItemList<List<LocationItem>?> =
                if (query == "") {
                    // Only the exact empty string takes this branch, so a query of spaces still
                    // goes through the filter.
                    ItemList(model.regionItemModels())
                } else {
                    // orEmpty turns a null region list into an empty one, so a non-empty query
                    // yields an empty list rather than null.
                    val list1 =
                        model.regionItemModels().orEmpty().toList()
                    // Keeps the items whose lower-cased name matches the normalized query
                    val list2 =
                            list1.filter {
                                val name = it.name()?.lowercase(Locale.ROOT)
                                // Items with a null name are dropped before dispatch is called,
                                // and a null or non-Boolean result makes the cast throw.
                                name != null && DynamicCall.dispatch(arrayOf<Any?>(name,
                                        Normalizer.normalize((event as DeliveryAddressEvent.Input.Region).query()), true),
                                        138735889, -138735875, System.currentTimeMillis().toInt()) as Boolean
                            }
                    ItemList(list2)
                }
        return generator.copy(availableRegion = available1,searchQuery =
                        available,)
    }
}
