/*
 * Each emission, whatever its value, makes the fragment show its history menu.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class HistoryMenuCollector<T>(private val core: RcaOffersPageFragment) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        showMenu()
    }

    fun showMenu() {
        RcaOffersPageFragment.showHistoryMenu(core)
    }
}
