/*
 * Tests a section model list Loadable. It is true only when it is not loading and the
 * Loadable.dispatch check yields false. The list contents are never examined.
 */
package ro.fenbeto.viewmodel

import shared.Loadable

import ro.fenbeto.businessmodel.hub.model.BtHubSectionModel

internal object HandleEvent2 : Function1<Loadable<List<BtHubSectionModel>>, Boolean> {
    override fun invoke(available: Loadable<List<BtHubSectionModel>>): Boolean {
        return !available.isLoading
                && !(Loadable.dispatch(arrayOf<Any?>(available), 324526967, -324526966, System.identityHashCode(available)) as Boolean)
    }
}
