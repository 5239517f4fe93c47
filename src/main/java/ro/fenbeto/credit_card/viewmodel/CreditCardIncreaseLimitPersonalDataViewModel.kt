/*
 * Extends the camera-access view model for the increase-limit personal data screens, passing seven
 * constructor dependencies straight to the parent and keeping only the ID-comparison use case for
 * itself. compareIdData builds a request from the CNP and full name, subscribes to the use case
 * with this view model as owner, and hands the result to the view through withView.
 */
package ro.fenbeto.credit_card.viewmodel

import common.CompareIdDataRequest
import common.CompareIdDataUseCase
import common.GetSuggestedCreditOfferUseCase
import common.LoanInfoStepFlowResultMapper
import common.LoanShowAlternativeFlowUseCase
import common.ObserveMotionFlowResultUseCase
import common.OnboardingInfoPresenter
import common.OnboardingInfoStepContract
import common.PermissionsHelperDelegate
import common.ScreenCaptureEventInfoDelegate
import common.withView
import javax.inject.Inject
import shared.CheckForNetworkUseCase

/**
 * View Model scoped to the Credit Card IL Personal Data screens.
 */
class CreditCardIncreaseLimitPersonalDataViewModel @Inject constructor(
    observeLoanRequestResultUseCase: ObserveMotionFlowResultUseCase,
    getSuggestedCreditOfferUseCase: GetSuggestedCreditOfferUseCase,
    loanInfoStepFlowResultMapper: LoanInfoStepFlowResultMapper,
    loanShowAlternativeFlowUseCase: LoanShowAlternativeFlowUseCase,
    screenCaptureEventInfoDelegate: ScreenCaptureEventInfoDelegate,
    permissionsHelperDelegate: PermissionsHelperDelegate,
    checkForNetworkUseCase: CheckForNetworkUseCase,
    private val creditCardIncreaseLimitCompareIdDataUseCase: CompareIdDataUseCase
) : CreditCardIncreaseLimitCameraAccessViewModel<OnboardingInfoPresenter>(
    observeLoanRequestResultUseCase,
    getSuggestedCreditOfferUseCase,
    loanInfoStepFlowResultMapper,
    loanShowAlternativeFlowUseCase,
    screenCaptureEventInfoDelegate,
    permissionsHelperDelegate,
    checkForNetworkUseCase
), OnboardingInfoStepContract {

    /**
     * Returns nothing. The outcome reaches the screen only through the subscription callback
     * below, so callers must read it from the view's onCompareIdData.
     */
    fun compareIdData(
        cnp: String,
        fullName: String
    ) {
        // The request takes the second argument first
        creditCardIncreaseLimitCompareIdDataUseCase.execute(CompareIdDataRequest(fullName, cnp))
            .subscribe(this) { result ->
                withView {
                    // The whole result is forwarded unchanged, and deciding what a match or
                    // mismatch means is left to the view.
                    onCompareIdData(result)
                }
            }
    }
}
