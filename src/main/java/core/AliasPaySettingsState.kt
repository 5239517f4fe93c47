package core

/** The data of the alias pay settings screen: the user's name, once read. */
class AliasPaySettingsState {
    var userName: String? = null
        private set

    fun showUserName(name: String) {
        userName = name
    }
}
