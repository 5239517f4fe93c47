/*
 * Sends an agreements Submitted event to the screen's event handler, carrying the current values
 * of six consent states in constructor order.
 */
package app

import kotlin.jvm.internal.Lambda

internal class InvokeLambda(
    private val screen: AgreementsScreen,
    private val firstConsent: StateValue<Boolean>,
    private val secondConsent: StateValue<Boolean>,
    private val thirdConsent: StateValue<Boolean>,
    private val fourthConsent: StateValue<Boolean>,
    private val fifthConsent: StateValue<Boolean>,
    private val sixthConsent: StateValue<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val onEvent = screen.access001()
        // The states are read when invoke runs, not when the lambda is built, so the event
        // reflects the latest toggles.
        val first: Boolean = firstConsent.read()
        val second: Boolean = secondConsent.read()
        val third: Boolean = thirdConsent.read()
        val fourth: Boolean = fourthConsent.read()
        val fifth: Boolean = fifthConsent.read()
        val sixth: Boolean = sixthConsent.read()
        onEvent.invoke(
            OnboardingEvent.Agreements.Submitted(first, second, third, fourth, fifth, sixth)
        )
    }
}
