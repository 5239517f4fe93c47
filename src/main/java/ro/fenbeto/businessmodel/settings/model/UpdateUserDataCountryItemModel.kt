/*
 * Holds one country entry's three strings and two mutable flags; Parceler writes and reads them in
 * constructor order.
 */
package ro.fenbeto.businessmodel.settings.model

import org.parceler.Parcel

@Parcel
data class UpdateUserDataCountryItemModel(
        val countryName: String,
        val countryCode: String,
        val key: String,
        var isEnabled: Boolean,
        var isChecked: Boolean
) {
    companion object
}
