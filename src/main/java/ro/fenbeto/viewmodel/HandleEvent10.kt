/*
 * Tests a loaded item list. It is true only when the list is not loading, the Loadable.dispatch
 * check yields false, data is present and the list is non-empty.
 */
package ro.fenbeto.viewmodel

import shared.HubItem
import shared.Loadable

internal object HandleEvent10 : Function1<Loadable<List<HubItem>>, Boolean> {
    override fun invoke(available: Loadable<List<HubItem>>): Boolean {
        // The && chain stops at the first false, so value is read only after hasData has passed.
        return !available.isLoading
                && !(Loadable.dispatch(arrayOf<Any?>(available), 324526967, -324526966, System.identityHashCode(available)) as Boolean)
                && Loadable.hasData(available) && !available.value.isEmpty()
    }
}
