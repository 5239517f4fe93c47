package domain

/** Events of the screens where the address to deliver a card to is entered. */
object DeliveryAddressContract {
    sealed class Event {
        data class StreetChanged(val street: String) : Event()

        data class StreetNumberChanged(val streetNumber: String) : Event()

        data class BuildingChanged(val building: String) : Event()

        class PrimaryTextChanged(private val primaryText: String) : Event() {
            fun primaryText(): String = primaryText
        }

        class SecondaryTextChanged(private val secondaryText: String) : Event() {
            fun secondaryText(): String = secondaryText
        }

        /** A formatted field (postal code, phone) changed; [rawText] is the text without formatting. */
        class FormattedTextChanged(private val rawText: String) : Event() {
            fun rawText(): String = rawText
        }

        /** A region was picked: [region] is its id, [regionName] the name shown. */
        class RegionSelected(private val region: String, private val regionName: String) : Event() {
            fun region(): String = region

            fun regionName(): String = regionName
        }

        class CitySelected(private val city: String, private val cityName: String) : Event() {
            fun city(): String = city

            fun cityName(): String = cityName
        }

        class AreaSelected(private val area: String, private val areaName: String) : Event() {
            fun area(): String = area

            fun areaName(): String = areaName
        }
    }
}
