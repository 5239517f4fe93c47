/*
 * Closes the liberal-profession step by sending a Closed event to the screen's event sink.
 */
package o

import common.OnboardingEvent

internal class LiberalProfessionCloseAction(val screen: AdditionalUserDataScreen) : Function0<Unit> {
    override fun invoke() {
        close()
    }

    fun close() {
        this.screen.eventSink().invoke(OnboardingEvent.LiberalProfession.Closed)
    }
}
