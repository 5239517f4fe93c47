/*
 * Records per-key flags through ExtraInfoRepository and answers whether a key is flagged. Lookups
 * go through findInfo: until the shared remoteLoaded flag is set, a lookup triggers a remote
 * fetch, and after that lookups read only the repository's local entries. fetchRemoteInfos,
 * loadInfo's local branch and loadCache each set that flag.
 */
package o

import app.pago.buffer.data.dto.UserExtraInfoDto
import app.pago.buffer.data.repository.ExtraInfoRepository
import app.pago.core.sdkApi.PagoResult
import common.UserExtraInfo as ExtraInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UserExtraInfoStore(
    private val repository: ExtraInfoRepository,
    private val dispatcher: CoroutineDispatcher,
) {
    // Entries are always saved with a null value and the flag set; value and flag are not used.
    suspend fun save(key: String, value: String? = null, flag: Boolean = true) {
        // valueDate holds the save time in epoch milliseconds, as text.
        val info = ExtraInfo(
            key = key,
            valueString = null,
            valueBoolean = true,
            valueDate = System.currentTimeMillis().toString(),
        )
        repository.saveUserExtraInfo(info)
    }

    /**
     * Returns true only when the key was unflagged and got saved; the callback runs before the
     * save.
     */
    suspend fun saveIfAbsent(key: String, onAbsent: (() -> Unit)? = null): Boolean {
        val shouldSave = !hasFlag(key)
        if (shouldSave) {
            onAbsent?.invoke()
            save(key, value = null)
        }
        return shouldSave
    }

    /**
     * A missing entry or a null stored boolean counts as not flagged.
     */
    suspend fun hasFlag(key: String): Boolean = cachedFlag(key) ?: false

    /**
     * Reads the repository directly, skipping the remote fetch that cachedFlag may trigger.
     */
    suspend fun storedFlag(key: String): Boolean? = repository.getUserExtraInfoByKey(key)?.valueBoolean

    suspend fun cachedFlag(key: String): Boolean? = findInfo(key)?.valueBoolean

    private suspend fun findInfo(key: String): ExtraInfo? {
        return if (remoteLoaded) {
            repository.getUserExtraInfoByKey(key)
        } else {
            loadInfo(key)
        }
    }

    // With local data present, refresh from remote and read locally; otherwise search the remote list.
    private suspend fun loadInfo(key: String): ExtraInfo? {
        return if (!repository.isEmpty()) {
            // Set before the fetch, so it stays set even if the fetch throws.
            remoteLoaded = true
            withContext(dispatcher) {
                fetchRemoteInfos()
            }
            repository.getUserExtraInfoByKey(key)
        } else {
            val result = fetchRemoteInfos()
            val remote = if (result is PagoResult.Success) {
                result.data.find { it.key == key }
            } else {
                null
            }
            // With no local data, the remote match is converted and returned without being saved
            // here.
            remote?.toDao()?.toModel()
        }
    }

    suspend fun fetchRemoteInfos(): PagoResult<List<UserExtraInfoDto>> {
        val result = repository.getRemoteUserExtraInfo()
        remoteLoaded = true
        return result
    }

    private var remoteLoaded = false

    suspend fun loadCache() {
        remoteLoaded = true
        repository.loadCacheFromDb()
        repository.getRemoteUserExtraInfo()
    }
}
