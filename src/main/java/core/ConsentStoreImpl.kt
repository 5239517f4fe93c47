package core

import domain.FastPrefsDataSource
import javax.inject.Inject

/** Keeps the consents that the client gave, and the flag that asks for them again, in the app's preferences. */
class ConsentStoreImpl @Inject constructor(private val preferences: FastPrefsDataSource) : ConsentStore {
    override fun save(key: ConsentKey) {
        preferences.writeBoolean(KEY_CONSENT_PREFIX + key.name, true)
    }

    override fun setFlag(flag: Boolean) {
        preferences.writeBoolean(KEY_ASK_CONSENT_AGAIN, flag)
    }

    private companion object {
        const val KEY_CONSENT_PREFIX = "consent_given_"
        const val KEY_ASK_CONSENT_AGAIN = "ask_consent_again"
    }
}
