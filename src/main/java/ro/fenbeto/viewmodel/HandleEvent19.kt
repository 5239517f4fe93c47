/*
 * Reports true whenever the details Loadable is not loading, with no check on its data.
 */
package ro.fenbeto.viewmodel

import shared.HubDetails
import shared.Loadable

internal object HandleEvent19 : Function1<Loadable<HubDetails>, Boolean> {
    override fun invoke(available: Loadable<HubDetails>): Boolean {
        return !available.isLoading
    }
}
