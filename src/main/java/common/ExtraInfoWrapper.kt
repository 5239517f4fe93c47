package common

import app.pago.buffer.data.dto.UserExtraInfoDto
import app.pago.buffer.data.repository.ExtraInfoRepository
import app.pago.core.sdkApi.PagoResult
import javax.inject.Inject

/**
 * The extra information of the Pago user (the accepted terms and consents) for the RCA screens, over
 * [ExtraInfoRepository]: [loadTerms] reads what the device holds, [getBoolean] reads one stored answer and
 * [load] fetches the whole list from the server (and stores it).
 */
class ExtraInfoWrapper @Inject constructor(private val repository: ExtraInfoRepository) {

    suspend fun loadTerms() {
        repository.loadCacheFromDb()
    }

    /** The stored yes/no answer for [key], or null when there is none. */
    suspend fun getBoolean(key: String): Boolean? = repository.getUserExtraInfoByKey(key)?.valueBoolean

    suspend fun load(): PagoResult<List<UserExtraInfoDto>> = repository.getRemoteUserExtraInfo()

    /** Whether the answer stored for [key] is a yes (a missing answer counts as no). */
    suspend fun save(key: String): Boolean = getBoolean(key) ?: false

    /**
     * Whether the intro of the saved offers history is still to be shown: true until it has been shown once; the
     * answer is stored as shown when it is read as true.
     */
    suspend fun shouldShowRcaOffersHistoryIntro(): Boolean {
        val shouldShow = getBoolean(KEY_RCA_OFFERS_HISTORY_INTRO) ?: true
        if (shouldShow) {
            repository.saveUserExtraInfo(UserExtraInfo(KEY_RCA_OFFERS_HISTORY_INTRO, null, false, null))
        }
        return shouldShow
    }

    private companion object {
        const val KEY_RCA_OFFERS_HISTORY_INTRO = "shouldShowRcaOffersHistoryIntro"
    }
}
