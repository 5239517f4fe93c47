/*
 * Re-maps the provider's locations each time the saved-locations stream emits. Each location is
 * flagged when no saved entry matches its provider, login and location key, and the results are
 * sorted by descending priority.
 */
package app

import ro.fenbeto.feature_pago.model.PagoProviderModel

class ProviderLocationsMapper @Injected constructor(
    private val source: SavedLocationRepository
) : ParamUseCase<PagoProviderModel, List<LocationItem>>() {
    override fun build(): DataStream<List<LocationItem>> {
        return source.savedLocations().map { saved: List<SavedLocation> ->
            params().locations.map { location ->
                // A location is marked when no saved entry of this provider and login matches it.
                val notSaved = saved.none { entry ->
                    entry.providerUri() == params().providerUri &&
                        entry.loginUuid() == params().loginUuid &&
                        entry.locationKey() == "${location.locationLabel}${location.address ?: ""}"
                }
                LocationItems.create(
                    location,
                    notSaved
                )
            }.sortedByDescending {
                it.priority()
            }.toMutableList()
        }
    }
}
