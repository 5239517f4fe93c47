package core

import ro.fenbeto.businessmodel.settings.model.UpdateUserDataCountryItemModel

/** Events of the profile screen where the client picks the countries outside the EU that the profile names. */
interface SettingsUserProfileChooseCountriesContract {

    sealed class Event : ViewEvent {
        /** The countries are loaded, [selectedCountries] checked. */
        data class LoadCountries(val selectedCountries: List<UpdateUserDataCountryItemModel>) : Event()

        data class SelectCountry(val country: UpdateUserDataCountryItemModel) : Event()

        data class DeselectCountry(val country: UpdateUserDataCountryItemModel) : Event()
    }
}
