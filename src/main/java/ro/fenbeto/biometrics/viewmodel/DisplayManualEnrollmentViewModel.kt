/*
 * Implements DisplayManualEnrollmentActions with four methods that each run a different
 * mark-as-shown use case. Each passes this view model to execute and calls read with no arguments
 * in the completion block. None of them hands a result on, unlike the owned-cards check in
 * BiometricsOnboardingViewModel.
 */
package ro.fenbeto.biometrics.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import o.CapturePresenterstartLivenessProcessing2
import o.DisplayManualEnrollmentActions
import o.DisplayManualEnrollmentState
import domain.MarkBiometricsAsShownUseCase
import o.MarkEnrollOwnedCardsAsShownUseCase
import common.MarkEnrollUnownedCardsAsShownUseCase
import o.MarkManualEnrollmentTutorialAsShownUseCase
import o.read

class DisplayManualEnrollmentViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val markBiometricsAsShownUseCase: MarkBiometricsAsShownUseCase,
    private val markEnrollOwnedCardsAsShownUseCase: MarkEnrollOwnedCardsAsShownUseCase,
    private val markEnrollUnownedCardsAsShownUseCase: MarkEnrollUnownedCardsAsShownUseCase,
    private val markManualEnrollmentTutorialAsShownUseCase: MarkManualEnrollmentTutorialAsShownUseCase
) : DataModelViewModel<DisplayManualEnrollmentState>(), DisplayManualEnrollmentActions {

    /**
     * Runs the same use case as markBiometricsAsRead in BiometricsOnboardingViewModel, under a
     * different action name.
     */
    override fun markBiometricsToNotBeDisplayed() {
        markBiometricsAsShownUseCase.execute(this) {
            read()
        }
    }

    override fun markEnrollOwnedCardsToNotBeDisplayed() {
        markEnrollOwnedCardsAsShownUseCase.execute(this) {
            read()
        }
    }

    /**
     * This use case is imported from the common package, unlike the others here.
     */
    override fun markEnrollUnownedCardsToNotBeDisplayed() {
        markEnrollUnownedCardsAsShownUseCase.execute(this) {
            read()
        }
    }


    override fun markManualEnrollmentAsShown() {
        markManualEnrollmentTutorialAsShownUseCase.execute(this) {
            read()
        }
    }
}
