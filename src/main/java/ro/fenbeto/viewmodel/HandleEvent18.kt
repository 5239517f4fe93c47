/*
 * Tests a details Loadable. It is true only when it is not loading and the Loadable.dispatch
 * check, cast to Boolean, yields false.
 */
package ro.fenbeto.viewmodel

import shared.HubDetails
import shared.Loadable

internal object HandleEvent18 : Function1<Loadable<HubDetails>, Boolean> {
    override fun invoke(available: Loadable<HubDetails>): Boolean {
        // Because && stops at the first false, dispatch runs only after loading has finished.
        return !available.isLoading
                && !(Loadable.dispatch(arrayOf<Any?>(available), 324526967, -324526966, System.identityHashCode(available)) as Boolean)
    }
}
