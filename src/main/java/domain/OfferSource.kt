/*
 * Builds the offer stream for the current request, where the source type picks one of three
 * repository queries and stream items are turned into OfferModel values by their runtime type.
 */
package domain

import ro.fenbeto.commons.model.OfferModel

class OfferSource @Injectable constructor(
    private val util: OfferRepository
) : BaseOfferSource<Request, OfferModel>() {

    override fun offers(): OfferStream<OfferModel> {
        // Picks the repository query by the request's source type
        val stream = when (request().sourceType()) {
            SourceType.FITNESS -> util.fitnessOffers(request().query())
            SourceType.FITBIT -> util.fitbitOffers(request().query())
            else -> util.defaultOffers(request().query())
        }
        return stream.map {
            // Track addresses are converted before mapping, and special inputs go through
            // mapSpecial with fixed numbers and the current time truncated to Int, then cast to
            // OfferModel.
            when (it) {
                is PoaTrackAddress -> OfferMapper.map(TrackAddressConverter.convert(it))
                is PoaSpecialInput -> OfferMapper.mapSpecial(arrayOf<Any>(it), 1248212937, -1248212937, System.currentTimeMillis().toInt()) as OfferModel
                else -> OfferMapper.mapDefault(it)
            }
        }
    }
}
