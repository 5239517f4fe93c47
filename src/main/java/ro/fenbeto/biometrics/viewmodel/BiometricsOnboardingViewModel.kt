/*
 * Runs two use cases for the biometrics onboarding screen, each with this view model passed to
 * execute. The owned-cards check passes a value on to write, while marking biometrics as shown
 * only calls read when done.
 */
package ro.fenbeto.biometrics.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import o.BiometricsOnboardingActions
import o.BiometricsOnboardingState
import o.CapturePresenterstartLivenessProcessing2
import o.CheckForOwnedCardsUseCase
import domain.MarkBiometricsAsShownUseCase
import o.read

class BiometricsOnboardingViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val checkForOwnedCardsUseCase: CheckForOwnedCardsUseCase,
    private val markBiometricsAsShownUseCase: MarkBiometricsAsShownUseCase
) : DataModelViewModel<BiometricsOnboardingState>(), BiometricsOnboardingActions {

    override fun checkForOwnedCards() {
        // The value given to the inner block is handed straight to write, with no change.
        checkForOwnedCardsUseCase.execute(this) {
            read { write(it) }
        }
    }

    override fun markBiometricsAsRead() {
        markBiometricsAsShownUseCase.execute(this) {
            read()
        }
    }
}
