package o

import ro.fenbeto.commons.model.address.CardDeliveryCounty
import shared.County

/** Maps the card delivery county that the screens pass around to the county of the requests. */
object CountyMapper {
    fun map(county: CardDeliveryCounty): County = County(county.countyName, county.code)
}
