/*
 * Data holder for an optional list of promo entries, null by default.
 */
package app

import ro.fenbeto.businessmodel.promo.PromoInfoModel

public data class PromoInfoHolder(
    private val promoEntries: List<PromoInfoModel>? = null
) {
}
