/*
 * Drives the alias list screen. fetchAliasList runs the fetch use case and, inside intoState,
 * hands the result source to the state and keeps the cards that source yields in a field.
 * deleteAlias runs the delete use case and applies the alias paired with its result.
 * fetchAliasPayCards re-emits the kept cards with ReadPolicy.COMPUTED without fetching again, so
 * it shows fetched cards only after a fetchAliasList callback has run.
 */
package ro.fenbeto.aliaspay.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import javax.inject.Inject
import core.AliasId
import core.AliasPayListActions
import core.AliasPayListState
import core.DeleteAliasParams
import core.DeleteAliasUseCase
import core.FetchAliasListUseCase
import core.ReadPolicy
import core.emitState
import core.intoState
import ro.fenbeto.commons.ui.model.DefaultCardModel

class AliasPayListViewModel @Inject constructor(
    private val fetchAliasListUseCase: FetchAliasListUseCase,
    private val deleteAliasUseCase: DeleteAliasUseCase
) : DataModelViewModel<AliasPayListState>(), AliasPayListActions {

    /**
     * Stays null until the first fetch callback runs, and before that fetchAliasPayCards passes
     * null to showCards. Each fetch replaces it, and deleteAlias never changes it.
     */
    private var aliasPayCards: List<DefaultCardModel>? = null

    override fun fetchAliasList() {
        fetchAliasListUseCase.launchUseCase(this) { aliasPayCardsSource ->
            intoState {
                // indirect call that hands the fetched source to the state
                AliasPayListState.dispatch(
                    arrayOf<Any>(this, aliasPayCardsSource),
                    356345807,
                    -356345807,
                    System.identityHashCode(this)
                )
                aliasPayCards = aliasPayCardsSource.invoke()
            }
        }
    }

    override fun deleteAlias(alias: AliasId) {
        deleteAliasUseCase(DeleteAliasParams(alias)).launchUseCase(this) { result ->
            intoState {
                applyDelete(alias to result)
            }
        }
    }

    override fun fetchAliasPayCards() {
        emitState(intoState {
            showCards(aliasPayCards)
        }, ReadPolicy.COMPUTED)
    }
}
