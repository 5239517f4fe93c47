package common

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import core.RcaStaticDto
import kotlinx.coroutines.flow.Flow

/**
 * The stored static data of the car insurance part (table RcaStaticEntity of PagoDb): categories, brands, fuel types,
 * purposes, leasing companies and address icons, told apart by type. The queries are those of RcaStaticDao_Impl.
 */
@Dao
interface RcaStaticDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(entities: List<RcaStaticDto>)

    @Query("DELETE FROM rcaStaticEntity")
    fun deleteAll()

    @Query("SELECT * FROM rcaStaticEntity")
    fun observeAll(): Flow<List<RcaStaticDto>>

    @Query("SELECT count(*) FROM rcaStaticEntity")
    fun count(): Int

    @Query("SELECT * FROM rcaStaticEntity WHERE id == :id and type == :type LIMIT 1")
    fun getByIdAndType(id: Int, type: String): RcaStaticDto?

    @Query("SELECT * FROM rcaStaticEntity WHERE type = :type")
    fun getByType(type: String): List<RcaStaticDto>

    @Query("SELECT * FROM rcaStaticEntity WHERE type = :type")
    fun getFirstByType(type: String): RcaStaticDto?

    @Query("SELECT * FROM rcaStaticEntity WHERE type == :type")
    fun getAllByType(type: String): List<RcaStaticDto>

    @Query("SELECT * FROM rcaStaticEntity WHERE name == :name and type == :type LIMIT 1")
    fun getByNameAndType(name: String, type: String): RcaStaticDto?

    /** The names stored under the id, whatever their type. */
    @Query("SELECT name FROM rcaStaticEntity WHERE id == :id")
    fun findNames(id: Int): List<String>
}
