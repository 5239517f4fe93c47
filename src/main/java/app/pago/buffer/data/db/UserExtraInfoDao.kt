/*
 * Declares reads and writes for UserExtraInfoEntity rows, with reads offered both as one-shot
 * suspend calls and as Flows, plus a default replaceAll built from deleteAll and insertAll.
 */
package app.pago.buffer.data.db

import app.pago.buffer.data.db.entity.UserExtraInfoEntity
import kotlinx.coroutines.flow.Flow

interface UserExtraInfoDao {

    fun getAll(): Flow<List<UserExtraInfoEntity>>

    suspend fun getAllOnce(): List<UserExtraInfoEntity>

    suspend fun getByKey(key: String): UserExtraInfoEntity?

    fun getByKeyAsFlowable(key: String): Flow<UserExtraInfoEntity?>

    suspend fun delete(key: String)

    suspend fun insert(info: UserExtraInfoEntity)

    suspend fun insertAll(userExtraInfo: List<UserExtraInfoEntity>)

    suspend fun delete(info: UserExtraInfoEntity)

    suspend fun deleteAll()

    /**
     * Deletes first, so the stored set ends up equal to list, and an empty list leaves it empty;
     * if insertAll fails, the old rows are already gone.
     */
    suspend fun replaceAll(list: List<UserExtraInfoEntity>) {
        deleteAll()
        insertAll(list)
    }

    suspend fun isEmpty(): Boolean
}
