/*
 * True only when the Boolean Loadable is not loading and the dispatched check returns false; &&
 * skips the dispatch while loading.
 */
package ro.fenbeto.fx.viewmodel.cards

import shared.Loadable

internal object PelneViaBuyViewModelHandleEvent36 : (Loadable<Boolean>) -> Boolean {
    override fun invoke(loadable: Loadable<Boolean>): Boolean = !loadable.isLoading() && !(Loadable.dispatchCall(arrayOf<Any?>(loadable), 324526967, -324526966, System.identityHashCode(loadable)) as Boolean)
}
