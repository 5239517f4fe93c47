/*
 * Saves a location for the given params and emits true once the save emits. If the params' icon
 * and label already match the resolved location settings, it saves at once. Otherwise it first
 * sends updateLocationSettings a LocationRequest built from params and settings, then saves.
 */
package domain

import ro.fenbeto.commons.model.LocationSettingsInfo

class LocationSaveUseCase @Injectable constructor(private val repository: LocationRepository) : UseCase<LocationParams, Boolean>() {

    override fun buildUseCase(): Stream<Boolean> {
        // The update is skipped only when both icon and label match; a change in either one
        // triggers it.
        return if (params.iconKey() == settings(params).iconUuid
            && params.labelKey() == settings(params).locationLabel
        ) {
            // The saved name is the label key followed directly by the settings address, with no
            // separator.
            repository.saveLocation(params.labelKey() + settings(params).address, settings(params).providerUri, params.extraKey(), params.pathKey()).map { true }
        } else {
            repository.updateLocationSettings(
                LocationRequest(
                    params.pathKey(),
                    settings(params).accountType,
                    params.iconKey(),
                    settings(params).locationId,
                    params.labelKey(),
                    settings(params).providerUri
                )
            )
                .map { }
                .switchMap {
                    // switchMap starts this save only after the settings update emits, so the
                    // update always comes first.
                    repository.saveLocation(
                        params.labelKey() + settings(params).address,
                        params.value().let { settings(params).providerUri },
                        params.extraKey(),
                        params.pathKey()
                    )
                }.map { true }
        }
    }

    // Resolves the location settings carried by the given params.
    private fun settings(list: LocationParams): LocationSettingsInfo =
        LocationParams.dispatch(arrayOf<Any>(list), 1883747573, -1883747573, System.identityHashCode(list)) as LocationSettingsInfo

}
