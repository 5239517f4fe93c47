/*
 * Invokes the Unit status item and returns the opposite of its Boolean result.
 */
package ro.fenbeto.settings.viewmodel

import domain.StatusItem

internal object BlockCardViewModelHandleEvent3 : (StatusItem<Unit>) -> Boolean {
    override fun invoke(available: StatusItem<Unit>): Boolean {
        return !available()
    }
}
