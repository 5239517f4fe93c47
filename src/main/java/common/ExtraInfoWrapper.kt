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
}
