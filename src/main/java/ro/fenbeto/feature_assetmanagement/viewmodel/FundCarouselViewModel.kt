package ro.fenbeto.feature_assetmanagement.viewmodel

import app.FundCarouselAction
import app.FundCarouselContract
import javax.inject.Inject
import ro.fenbeto.commons.components.ComposeViewModel
import shared.GetAllFundsUseCase
import shared.GetInvestmentsOnboardingStateUseCase

/**
 * The fund carousel. The use cases that it is built with (all funds and the investments onboarding state) have no
 * operations in the tree yet, so neither is called here; the base class handles the network status and logs the actions.
 */
class FundCarouselViewModel @Inject constructor(
    private val getAllFundsUseCase: GetAllFundsUseCase,
    private val getInvestmentsOnboardingStateUseCase: GetInvestmentsOnboardingStateUseCase,
) : ComposeViewModel<FundCarouselContract.State, FundCarouselAction, FundCarouselContract.Effect>() {

    override fun setInitialState(): FundCarouselContract.State = FundCarouselContract.State()
}
