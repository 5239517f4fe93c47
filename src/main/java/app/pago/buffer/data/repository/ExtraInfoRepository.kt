/*
 * Keeps user extra info in an in-memory state flow mirrored to a local table, and forwards remote
 * calls to the delegated API service. Remote fetches and bulk saves replace both the cache and the
 * table, while single saves update the cache, insert locally, then push to the remote. Reads
 * suspend until the cache is non-null, so loadCacheFromDb or a bulk save has to run before lookups
 * can return.
 */
package app.pago.buffer.data.repository

import android.util.Log
import app.pago.buffer.data.db.UserExtraInfoDao
import app.pago.buffer.data.dto.UserExtraInfoDto
import app.pago.core.sdkApi.PagoResult
import common.UserExtraInfo
import kotlinx.coroutines.withContext as runInContext
import common.withTransaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

class ExtraInfoRepository(
    extraInfoApiService: ExtraInfoApiService,
    private val userExtraInfoDao: UserExtraInfoDao,
) : ExtraInfoApiService by extraInfoApiService {

    /**
     * Null means not yet loaded, which is distinct from a loaded empty list.
     */
    private val userExtraInfoCache = MutableStateFlow<List<UserExtraInfo>?>(null)

    suspend fun getRemoteUserExtraInfo(): PagoResult<List<UserExtraInfoDto>> {
        val result = getExtraInfoData()
        // Only successful results touch the cache and table; failures leave both as they were.
        if (result is PagoResult.Success) {
            saveUserExtraInfoData(result.data)
        }
        return result
    }

    suspend fun saveUserExtraInfoData(extraInfoList: List<UserExtraInfoDto>) {
        extraInfoList.map { it.toDao() }.let { extraInfoListDao ->
            Log.d("Extra Info", "Loaded in cache. Current value: ${userExtraInfoCache.value?.size}. New value: ${extraInfoListDao.map { it.toModel() }}")
            // The cache is set before the table write, so readers see the new list while the IO
            // replace is still pending.
            userExtraInfoCache.value = extraInfoListDao.map { it.toModel() }
            runInContext(Dispatchers.IO) {
                userExtraInfoDao.replaceAll(extraInfoListDao)
            }
        }
    }

    suspend fun getUserExtraInfoByKey(key: String): UserExtraInfo? {
        Log.d("Extra Info", "Get from cache $this. Cache size: ${userExtraInfoCache.value?.size}")
        return getCachedList().firstOrNull { it.key == key }
    }

    /**
     * Before the cache is filled, asks the table instead of suspending on the cache.
     */
    suspend fun isEmpty() = if (userExtraInfoCache.value == null) {
        userExtraInfoDao.isEmpty()
    } else {
        getCachedList().isEmpty()
    }

    suspend fun saveUserExtraInfo(userExtraInfo: UserExtraInfo) {
        // The local save comes first, so the cache holds the value even if the remote call does
        // not succeed.
        saveUserExtraInfoLocal(userExtraInfo)
        saveExtraInfoKey(userExtraInfo.toDto())
    }

    private suspend fun saveUserExtraInfoLocal(userExtraInfo: UserExtraInfo) {
        saveUserExtraInfoInCache(userExtraInfo)
        withTransaction {
            userExtraInfoDao.insert(userExtraInfo.toEntity())
        }
    }

    private suspend fun saveUserExtraInfoInCache(userExtraInfo: UserExtraInfo) {
        // Drops any entry with the same key and appends the new one, e.g. keys [a, b] saving b
        // gives [a, b'], with the new b at the end.
        userExtraInfoCache.value = getCachedList().filterNot { it.key == userExtraInfo.key } + userExtraInfo
    }

    /**
     * An empty table sets the cache to an empty list, so key lookups and local saves do not wait
     * for a remote list.
     */
    suspend fun loadCacheFromDb() {
        userExtraInfoDao.getAllOnce().map { it.toModel() }.also { extraInfoList ->
            userExtraInfoCache.value = extraInfoList
        }
    }

    // Suspends until the cache has been filled.
    private suspend fun getCachedList() = userExtraInfoCache.first { it != null }!!

}
