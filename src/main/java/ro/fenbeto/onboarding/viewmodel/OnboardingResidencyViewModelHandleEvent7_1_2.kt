/*
 * Effect factory returning SecondaryAction on every call, the counterpart of the PrimaryAction
 * factory.
 */
package ro.fenbeto.onboarding.viewmodel

import domain.ResidencyContract as OnboardingResidencyContract

internal object OnboardingResidencyViewModelHandleEvent7_1_2 : () -> OnboardingResidencyContract.Effect {
    override fun invoke(): OnboardingResidencyContract.Effect = OnboardingResidencyContract.Effect.SecondaryAction
}
