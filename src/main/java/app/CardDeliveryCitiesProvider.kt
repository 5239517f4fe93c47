/*
 * Builds the observable list of card delivery cities for the provider's current key by loading
 * them through the repository and converting each entry.
 */
package app

import o.CapturePresenterstartLivenessProcessing2
import o.shouldShowLivenessIntroVideo
import ro.fenbeto.commons.model.address.CardDeliveryCity

class CardDeliveryCitiesProvider
@CapturePresenterstartLivenessProcessing2
constructor(private val repository: FaceCaptureRepository) : KeyedProvider<String, List<CardDeliveryCity>>() {
    // Each loaded entry becomes a CardDeliveryCity made from its name and id, in the repository's
    // order, and the result is returned as a mutable list.
    override fun createLiveData(): shouldShowLivenessIntroVideo<List<CardDeliveryCity>> = repository.loadCities(key())
        .map { data -> data.cities().map { item -> CardDeliveryCity(item.name(), item.id()) }.toMutableList() }
}
