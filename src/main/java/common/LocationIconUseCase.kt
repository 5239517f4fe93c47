package common

import o.AddressIcon
import o.AddressIconProvider

/** Gives the icons that a location (an address alias) can be marked with: the address icons of the static data. */
class LocationIconUseCase(private val iconProvider: AddressIconProvider) {
    fun getIcons(): List<AddressIcon> = iconProvider.getAddressIcons()
}

/** The list item of an icon; it is selected when its id is [selectedId]. */
fun AddressIcon.toListItem(selectedId: String?): LocationAliasListItem =
    LocationAliasListItem(id.toString(), name, url, id.toString() == selectedId)
