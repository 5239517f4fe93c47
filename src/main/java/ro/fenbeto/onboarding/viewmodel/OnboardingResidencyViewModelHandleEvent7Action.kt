/*
 * Routes a read-two choice: a matching Ro type navigates to a nested screen, a language choice
 * with a non-matching type sends the language choice, and anything else sets the fallback effect.
 */
package ro.fenbeto.onboarding.viewmodel

import o.EventTypes
import o.OnlyOneDocAvailable

internal class OnboardingResidencyViewModelHandleEvent7Action(
    private val event: EventTypes.Read,
    private val viewModel: OnboardingResidencyViewModel,
) : (OnlyOneDocAvailable<Unit>) -> Unit {
    override fun invoke(available: OnlyOneDocAvailable<Unit>) {
        // Unchecked cast: any other Read subtype throws ClassCastException here.
        val choice = event as EventTypes.Read.ReadTwo
        if (choice.isRo() && viewModel.isRoType(choice.roType())) {
            viewModel.handleEvent(
                EventTypes.Read.Navigate(OnboardingResidencyViewModelHandleEvent7Nested(viewModel)),
            )
        } else if (choice.languageChoice() && !viewModel.isRoType(choice.roType())) {
            viewModel.sendLanguageChoice()
        } else {
            viewModel.setEffect(OnboardingResidencyViewModelHandleEvent7Fallback)
        }
    }
}
