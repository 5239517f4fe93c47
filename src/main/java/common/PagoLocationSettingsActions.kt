package common

import ro.fenbeto.commons.model.LocationSettingsInfo
import ro.fenbeto.feature_pago.model.ProviderLocationModel

/** What the pago location settings screen asks of its view model. */
interface PagoLocationSettingsActions {
    fun changeLocation(id: String, name: String, icon: String, checked: Boolean, locationSettingsInfo: LocationSettingsInfo)

    fun requestLocationIcons()

    fun updateLocations(providerId: String, locations: List<ProviderLocationModel>)

    fun updateLocationsFilter(searchFilter: String)

    fun getProvider(providerId: String)
}
