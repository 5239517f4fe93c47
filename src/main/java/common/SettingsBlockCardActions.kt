package common

/** What the settings block card screen asks of its view model. */
interface SettingsBlockCardActions {
    fun checkUnblockPossible(cardNumber: String)

    fun suspendCard(cardNumber: String)

    fun unblockCard(cardNumber: String)
}
