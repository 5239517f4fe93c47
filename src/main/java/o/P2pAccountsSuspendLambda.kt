package o

/**
 * Replaces the stored settings, saved accounts and account list with the ones
 * held by [action] and returns the ids of the stored accounts, or null when
 * there is no account list.
 */
suspend fun restore(
    util: DESUtil,
    action: P2pSettings
): List<Long>? {
    util.storage().settingsStore().clear()
    util.storage().settingsStore().save(CommandPollerSettingsRepository.map(action))

    util.storage().savedAccountsStore().clear()

    val savedAccounts = action.savedAccounts()
    val savedAccountIdToParticipants = savedAccounts?.items()
    if (savedAccountIdToParticipants != null) {
        util.storage().savedAccountsStore()
            .save(savedAccountIdToParticipants.map { FirmwareVersionV2PollingInspector.map(it) })
    }

    util.storage().accountsStore().clear()

    val accounts = action.accounts()
    val accountIds = if (accounts != null) {
        util.storage().accountsStore()
            .save(accounts.map { AttachStartedEventSubscriber.map(it) })
    } else {
        null
    }
    return accountIds
}
