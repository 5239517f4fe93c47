/*
 * Lets a savings Availability through only when it is not flagged unavailable and
 * Availability.isLoaded reports it loaded.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import domain.Availability
import ro.fenbeto.businessmodel.savings.model.SavingModel

private object UnavailableSingleDocFilter : (Availability<SavingModel>) -> Boolean {
    override fun invoke(available: Availability<SavingModel>): Boolean =
        !available.isUnavailable && Availability.isLoaded(available)
}
