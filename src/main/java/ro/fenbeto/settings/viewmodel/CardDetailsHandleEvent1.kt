/*
 * Returns a copy of the card session state with welcomeScreenOptions replaced by the given value;
 * the input state itself is not modified.
 */
package ro.fenbeto.settings.viewmodel

import domain.AvailableValue
import o.CardSessionState
import o.WelcomeScreenOptions

internal object CardDetailsHandleEvent1 : (CardSessionState, AvailableValue<WelcomeScreenOptions>) -> CardSessionState {
  override fun invoke(
    state: CardSessionState,
    value: AvailableValue<WelcomeScreenOptions>,
  ): CardSessionState = state.copy(welcomeScreenOptions = value)
}
