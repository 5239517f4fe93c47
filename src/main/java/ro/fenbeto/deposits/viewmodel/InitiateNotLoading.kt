/*
 * Predicate that passes an Async<Unit> only while it is not loading.
 */
package ro.fenbeto.deposits.viewmodel

import domain.Async

internal object InitiateNotLoading : (Async<Unit>) -> Boolean {
    override fun invoke(available: Async<Unit>): Boolean = !available.isLoading
}
