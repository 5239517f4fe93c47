package core

import ro.fenbeto.businessmodel.settings.model.UpdateUserDataCountryItemModel

/** The params of the request of the countries outside the EU: the countries that the client already picked. */
data class GetUserProfileNonEuCountriesParams(val selectedCountries: List<UpdateUserDataCountryItemModel>)
