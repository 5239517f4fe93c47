/*
 * Loads the current user's offer as an OfferModel, reading the stored health login first to choose
 * between the health offer and the regular offer.
 */
package o

import ro.fenbeto.commons.model.OfferModel
import ro.fenbeto.repository.model.HealthLogin

class OfferMapper(
    private val util: OfferService,
    private val digest: HealthLoginStore
) : UseCase<OfferParams, OfferModel>() {
    override fun buildStream(): ResultStream<OfferModel> =
        ResultStream.fromCallable {
            digest.loadHealthLogin()
        }.switchMap { login: HealthLogin ->
            if (params().user().isHealth() && login == HealthLogin.FITNESS) {
                util.loadHealthOffer(params().user().getUuid(),
                    params().zoneOffset(),
                    params().secondZoneOffset()).map {
                    OfferModelMapper.mapHealthOffer(it)
                }
            } else {
                util.loadOffer(params().user().getUuid(),
                    params().zoneOffset(),
                    params().secondZoneOffset()).map {
                    OfferModelMapper.mapOffer(it)
                }
            }
        }
}
