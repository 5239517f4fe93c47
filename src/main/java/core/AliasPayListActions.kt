package core

/** What the alias pay list screen asks of its view model. */
interface AliasPayListActions {
    /** Loads the user's aliases. */
    fun fetchAliasList()

    /** Deletes [alias]. */
    fun deleteAlias(alias: AliasId)

    /** Shows again the cards that the last alias list gave. */
    fun fetchAliasPayCards()
}
