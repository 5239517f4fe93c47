/*
 * Predicate that passes a destination-account Async only when its loading flag is off.
 */
package ro.fenbeto.deposits.viewmodel

import domain.Async
import domain.DestinationAccount

internal object DestinationNotLoading : (Async<DestinationAccount>) -> Boolean {
    override fun invoke(available: Async<DestinationAccount>): Boolean = !available.isLoading
}
