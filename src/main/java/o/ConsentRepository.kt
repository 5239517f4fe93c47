package o

import common.PreferencesProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Keeps the Pago RCA user's [ConsentRecord] in the car insurance part's preferences (beside CONSENT_SEEN) and lets
 * callers follow it. Callers get copies, so changing a fetched record changes nothing until it is saved.
 */
class ConsentRepository(private val preferences: PreferencesProvider) {

    private val consent = MutableStateFlow(read())

    /** The stored record, or null when none was saved. */
    suspend fun fetchConsent(): ConsentRecord? = consent.value?.copy()

    /** The stored record, the current one first, then each one saved. */
    fun consentFlow(): Flow<ConsentRecord?> = consent.asStateFlow()

    fun saveConsent(record: ConsentRecord) {
        val stored = preferences.getPreferences()
        stored.putString(KEY_STATUS, record.status)
        stored.putBoolean(KEY_DELETED_DATA, record.deletedData)
        stored.putString(KEY_SEE_POLICY, record.seePolicy?.toString())
        stored.putBoolean(KEY_SAVED, true)
        consent.value = record.copy()
    }

    private fun read(): ConsentRecord? {
        val stored = preferences.getPreferences()
        if (!stored.getBoolean(KEY_SAVED, false)) return null
        return ConsentRecord(
            deletedData = stored.getBoolean(KEY_DELETED_DATA, false),
            status = stored.getString(KEY_STATUS),
            seePolicy = stored.getString(KEY_SEE_POLICY)?.toBoolean(),
        )
    }

    private companion object {
        const val KEY_SAVED = "CONSENT_SAVED"
        const val KEY_STATUS = "CONSENT_STATUS"
        const val KEY_DELETED_DATA = "CONSENT_DELETED_DATA"
        const val KEY_SEE_POLICY = "CONSENT_SEE_POLICY"
    }
}
