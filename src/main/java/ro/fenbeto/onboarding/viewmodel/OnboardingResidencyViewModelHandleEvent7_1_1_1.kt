/*
 * Effect factory returning PrimaryAction on every call; HandleEvent7_1_1 hands it to setEffect.
 */
package ro.fenbeto.onboarding.viewmodel

import domain.ResidencyContract as OnboardingResidencyContract

internal object OnboardingResidencyViewModelHandleEvent7_1_1_1 : () -> OnboardingResidencyContract.Effect {
    override fun invoke(): OnboardingResidencyContract.Effect = OnboardingResidencyContract.Effect.PrimaryAction
}
