package shared

import domain.BasePresenter

/** The screen that picks the country prefix of a phone number, and its presenter. */
interface PickCountryPrefixContract {
    interface View {
        fun showCountries(countryList: List<CountryPrefix>)

        fun showFilteredCountries(countryList: List<CountryPrefix>)
    }

    interface Presenter : BasePresenter {
        fun loadCountries()

        fun onSearchQueryChanged(query: String)
    }
}
