package shared

import api.awaitData
import domain.BankingApi
import domain.RechargeSimOffers
import javax.inject.Inject
import javax.inject.Provider

/**
 * Get recharge sim offers: the offers for the phone number of the params, as the server answers
 * GET v1/rechargesim/offers.
 */
class GetRechargeSimOffersUseCase @Inject constructor(
    private val bankingApi: Provider<BankingApi>,
) : BaseUseCase<RechargeSimOffersParams, RechargeSimOffers, Nothing> {

    override suspend fun run(params: RechargeSimOffersParams?): RechargeSimOffers =
        bankingApi.get().getRechargeSimOffers(requireNotNull(params) { "no phone number" }.phoneNumber).awaitData()
}
