/*
 * Predicate that passes an Async<Unit> only when its loading flag is off.
 */
package ro.fenbeto.deposits.viewmodel

import domain.Async

internal object UpdateNotLoading : (Async<Unit>) -> Boolean {
    override fun invoke(available: Async<Unit>): Boolean = !available.isLoading
}
