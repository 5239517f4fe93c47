/*
 * Copies a CardDeliveryCounty's name and code into a new CountyItem.
 */
package o

import ro.fenbeto.commons.model.address.CardDeliveryCounty

fun toCountyItem(county: CardDeliveryCounty): CountyItem {
    return CountyItem(
        county.countyName,
        county.code
    )
}
