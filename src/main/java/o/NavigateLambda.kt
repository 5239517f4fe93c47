/*
 * When invoked, sends the accepted terms-consent event through the screen's access001 callback.
 */
package o

internal class NavigateLambda(private val screen: TravelInsuranceScreen) : () -> Unit {
    override fun invoke() {
        navigate()
    }

    fun navigate() {
        screen.access001().invoke(TravelInsuranceEvent.Terms.Consent.ACCEPTED)
    }
}
