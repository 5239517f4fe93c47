package common

import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import shared.ViewState

/**
 * State of the transfer-to-phone-number screen: the contacts and favourite contacts, the typed
 * [phoneNumber], the country list (sorted by its Romanian names when [sortCountryListInRomanian])
 * with the [selectedCountry], and whether the screen goes back after the alias check.
 */
data class AccountPhoneTransferState(
    val contacts: DataState<List<ContactPerson>> = DataState(emptyList()),
    val favoriteContacts: DataState<List<ContactPerson>> = DataState(emptyList()),
    val phoneNumber: DataState<String> = DataState(""),
    val showCountryList: DataState<Boolean> = DataState(false),
    val sortCountryListInRomanian: DataState<Boolean> = DataState(false),
    val countriesList: List<CountryList.Country> = emptyList(),
    val selectedCountry: CountryList.Country? = null,
    val isBack: DataState<Boolean> = DataState(false),
) : ViewState
