/*
 * Converts offer DTOs into OfferDetailsModel values. Each grouped list is mapped entry by entry
 * and the map keys are kept.
 */
package o

import ro.fenbeto.businessmodel.recharge_sim.model.OfferDetailsModel

fun LifecycleAwareDialog.mapOffers(): snakeToCamel = snakeToCamel(
    ActivityViewModelLazyKt().mapValues { (_, value) ->
        value.map { it.mapOffer() }
    },
    RemoteActionCompatParcelizer(),
)

fun RechargeOfferDto.mapOffer(): OfferDetailsModel = OfferDetailsModel(
    RemoteActionCompatParcelizer(),
    write(),
    viewModels(),
    ActivityViewModelLazyKt().orEmpty(),
    IconCompatParcelizer().orEmpty(),
    read(),
)
