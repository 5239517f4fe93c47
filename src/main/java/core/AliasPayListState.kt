package core

import ro.fenbeto.commons.ui.model.DefaultCardModel

/**
 * State of the alias pay list: the alias list that was loaded, the alias pay cards to show and the result of the last
 * deletion (the alias with whether it was deleted).
 */
class AliasPayListState {
    private var aliasListResult: Any? = null
    private var aliasPayCards: List<DefaultCardModel>? = null
    private var deleteResult: Pair<AliasId, Boolean>? = null

    fun aliasListResult(): Any? = aliasListResult

    fun aliasPayCards(): List<DefaultCardModel>? = aliasPayCards

    fun deleteResult(): Pair<AliasId, Boolean>? = deleteResult

    /** Shows [cards] as the alias pay cards. */
    fun showCards(cards: List<DefaultCardModel>?) {
        aliasPayCards = cards
    }

    /** Keeps the result of the deletion of an alias: the alias and whether it was deleted. */
    fun applyDelete(result: Pair<AliasId, Boolean>) {
        deleteResult = result
    }

    companion object {
        /**
         * The packed call that hands a loaded alias list to the state (`dispatch(arrayOf(state, source), key, offset,
         * salt)`): its target is chosen from hidden data that the tree does not hold, so it fails plainly.
         */
        @JvmStatic
        fun dispatch(args: Array<Any>, key: Int, offset: Int, salt: Int): Any? =
            throw UnsupportedOperationException("hidden call route $key/$offset")
    }
}
