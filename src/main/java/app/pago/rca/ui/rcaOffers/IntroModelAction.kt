/*
 * Packages the view model's saved-offers-calendar navigation as a no-argument function object.
 */
package app.pago.rca.ui.rcaOffers

public class IntroModelAction(private val model: RcaOffersPageViewModel) : Function0<Unit?> {
    override operator fun invoke() {
        model.navigateToSavedOffersCalendar()
    }
}
