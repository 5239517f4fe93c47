/*
 * Reducer that replaces the garnishments part of the state with the name and description taken
 * from the garnishment model, tagged with a network document source.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabState
import shared.DocumentSource
import shared.GarnishmentModel
import shared.Resource

internal object GarnishmentsStateReducer
    : (AccountsTabState, Resource<GarnishmentModel>) -> AccountsTabState {

    // Only the data is read from the incoming resource, so its loading and failure flags do not
    // carry into the new garnishments resource.
    override fun invoke(
        state: AccountsTabState,
        resource: Resource<GarnishmentModel>,
    ): AccountsTabState =
        state.copy(
            garnishments = Resource(
                AccountsTabState.GarnishmentStrings(
                    name = resource.data.nameOf(),
                    description = resource.data.description(),
                ),
                selection = DocumentSource.NETWORK,
            ),
        )
}
