/*
 * Navigation is nested in Event, so Navigation.Next is itself an Event, and Effect here is an
 * event object. The last three interfaces are empty and unrelated to Event.
 */
package common

import shared.ViewEvent

/** Events and effects of the onboarding screen. */
interface OnboardingContract {
    sealed interface Event : ViewEvent {
        object Continue : Event
        object Effect : Event
        data class LinkClicked(val link: String) : Event
        sealed interface Navigation : Event {
            object Next : Navigation
        }
    }
    interface OnboardingEffect
    interface OnboardingEvent
    interface State
}
