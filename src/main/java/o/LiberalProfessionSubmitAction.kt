/*
 * Submits the liberal profession by sending the state's current ProfessionSelection to the
 * screen's event sink.
 */
package o

import common.OnboardingEvent

internal class LiberalProfessionSubmitAction(val screen: AdditionalUserDataScreen) : Function0<Unit> {
    override fun invoke() {
        submit()
    }

    fun submit() {
        this.screen.eventSink()
            .invoke(OnboardingEvent.LiberalProfession.Submitted((this.screen.state() as AdditionalUserDataState).liberalProfessionState().current() as ProfessionSelection))
    }
}
