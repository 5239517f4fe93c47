/*
 * Builds a TokenReady view effect from the ready token string and the text of the captured event,
 * which must be an Event.Source.
 */
package ro.fenbeto.enrollment.viewmodel

import shared.AllBannersContract
import shared.Async

internal class AllBannersViewModelHandleEvent22(private val event: AllBannersContract.Event) :
    (Async<String>) -> AllBannersContract.ViewEffect {

    override fun invoke(value: Async<String>): AllBannersContract.ViewEffect {
        return AllBannersContract.ViewEffect.TokenReady(value.value, (event as AllBannersContract.Event.Source).text)
    }
}
