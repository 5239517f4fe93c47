package core

/** What the alias pay settings screen asks of its view model. */
interface AliasPaySettingsActions {
    fun getUserName()
}
