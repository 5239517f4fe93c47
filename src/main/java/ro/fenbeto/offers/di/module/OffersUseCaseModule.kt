/*
 * OffersUseCaseModule builds the offers use cases, each from OffersApi, OfferRepository or both,
 * and constructs a new instance on every call. It holds no state, so calls can come in any order.
 */
package ro.fenbeto.offers.di.module

import common.ActivateOfferUseCase
import common.ClearSavedOffersUseCase
import common.GetOfferCategoriesUseCase
import common.GetOfferDetailsUseCase
import common.GetOfferHistoryUseCase
import common.GetOfferPartnersUseCase
import common.GetOffersUseCase
import common.GetSavedOffersUseCase
import common.OfferRepository
import common.OffersApi
import common.RedeemOfferUseCase
import common.RefreshOffersUseCase

class OffersUseCaseModule {
    fun provideGetOffersUseCase(blockAndBase: OffersApi): GetOffersUseCase =
        GetOffersUseCase(blockAndBase)

    fun provideGetOfferDetailsUseCase(blockAndBase: OffersApi): GetOfferDetailsUseCase = GetOfferDetailsUseCase(blockAndBase)

    /**
     * Activation takes the repository and the API, in that order, matching the constructor.
     */
    fun provideActivateOfferUseCase(offerRepository: OfferRepository, blockAndBase: OffersApi) = ActivateOfferUseCase(offerRepository, blockAndBase)

    fun provideGetSavedOffersUseCase(offerRepository: OfferRepository) = GetSavedOffersUseCase(offerRepository)

    fun provideClearSavedOffersUseCase(offerRepository: OfferRepository) = ClearSavedOffersUseCase(offerRepository)

    /**
     * The repository parameter is named offerRemoteSource, but it is an OfferRepository and goes
     * in second, after the API.
     */
    fun provideRefreshOffersUseCase(
        api: OffersApi,
        offerRemoteSource: OfferRepository
    ) = RefreshOffersUseCase(api, offerRemoteSource)

    fun provideGetOfferCategoriesUseCase(api: OffersApi) = GetOfferCategoriesUseCase(api)

    fun provideGetOfferPartnersUseCase(api: OffersApi) = GetOfferPartnersUseCase(api)

    /**
     * Redeeming, like activating, passes the repository first and the API second.
     */
    fun provideRedeemOfferUseCase(
        offerRepository: OfferRepository,
        api: OffersApi
    ) = RedeemOfferUseCase(offerRepository, api)

    fun provideGetOfferHistoryUseCase(blockAndBase: OffersApi) = GetOfferHistoryUseCase(blockAndBase)
}
