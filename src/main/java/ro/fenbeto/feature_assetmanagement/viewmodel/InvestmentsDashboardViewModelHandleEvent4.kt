/*
 * Turns a NavigationRequested event into a Navigate effect from its index, title, target, source
 * and extras. The target comes from the static read helper, given the event, two opposite
 * constants and its identity hash.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import common.InvestmentsDashboardContract
import common.NavigationTarget
import common.StateField

internal class InvestmentsDashboardViewModelHandleEvent4(
    private val event: InvestmentsDashboardContract.Event
) : Function1<StateField<Boolean>, InvestmentsDashboardContract.Effect> {
    override fun invoke(s: StateField<Boolean>): InvestmentsDashboardContract.Effect {
        val index = (event as InvestmentsDashboardContract.Event.NavigationRequested).index()
        // The cast above smart-casts event, so title, write and extras are read from
        // NavigationRequested.
        val title = event.title()
        val navigation = event as InvestmentsDashboardContract.Event.NavigationRequested
        val target = InvestmentsDashboardContract.Event.NavigationRequested.read(
            arrayOf<Any?>(navigation),
            -541743324, 541743324, System.identityHashCode(navigation)
        ) as NavigationTarget
        val source = event.write()
        val extras = event.extras()
        return InvestmentsDashboardContract.Effect.Navigate(
            index,
            title,
            target,
            source,
            extras,
        )
    }
}
