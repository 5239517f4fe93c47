package shared

import ro.fenbeto.commons.model.address.CardDeliveryCity

/** Maps the card delivery city that the screens pass around to the city of the requests. */
object CityMapper {
    fun map(city: CardDeliveryCity): City = City(city.cityName, city.code)
}
