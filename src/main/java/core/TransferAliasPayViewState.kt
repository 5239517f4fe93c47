package core

import domain.InputFieldState

/**
 * State of the alias pay transfer screen as its event handlers change it: the phone number typed, the country
 * picked for its prefix, the countries to pick from and whether they are named in Romanian.
 */
data class TransferAliasPayViewState(
    val phoneInput: ViewData<InputFieldState> = ViewData(InputFieldState("", false)),
    val selectedCountry: Any? = null,
    val countries: List<CountryCatalog.Country> = emptyList(),
    val isRomanianLanguage: ViewData<Boolean> = ViewData(false),
) : shared.ViewState
