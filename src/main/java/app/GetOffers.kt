/*
 * Loads offers for the category in the params and filters and converts them. The category picks
 * the source. Fitbit uses its own list, and any other category searches by the stored query or
 * falls back to the stored default query. The category is read again inside the filter, and each
 * kept item is mapped to an OfferModel.
 */
package app

import ro.fenbeto.commons.model.OfferModel

class GetOffers(
    private val digest: UserStore,
    private val util: OffersRepository
) : ParamUseCase<OffersParams, List<OfferModel>>() {
    override fun execute(): Operation<List<OfferModel>> {
        val category = params().category()
        val offers: Operation<List<OfferItem>> = when (category) {
            OfferCategory.FITBIT -> util.fitbitOffers()
            else -> {
                val query = digest.searchQuery()
                // A query of length zero skips the search and loads offers for the stored default
                // query.
                val result = if (query.length > 0) {
                    util.searchOffers(query)
                } else {
                    val fallback = digest.defaultQuery()
                    util.loadOffers(fallback)
                }
                result
            }
        }
        // Filtering runs inside map on the Operation, so it applies to whatever list the chosen
        // source yields.
        return offers.map { items ->
            items.filter { it ->
                val category = params().category()
                // SHOP keeps only shop offers, FITBIT keeps items the dispatcher returns true for,
                // and every other category keeps all items.
                when (category) {
                    OfferCategory.SHOP -> it.isShopOffer()
                    // Fitbit offers are checked through the item's static dispatcher
                    OfferCategory.FITBIT -> OfferItem.dispatch(arrayOf<Any>(it), 2119857607, -2119857604, System.identityHashCode(it)) as Boolean
                    else -> true
                }
            }.map {
                OfferMapper.toOfferModel(it)
            }
        }
    }
}
