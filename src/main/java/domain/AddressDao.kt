package domain

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import o.AddressEntity

/** The stored addresses of the car insurance part (table AddressEntity). The queries are those of AddressEntityDao_Impl. */
@Dao
interface AddressDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(addressEntity: AddressEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(entities: List<AddressEntity>)

    @Query("DELETE FROM AddressEntity WHERE uuid = :uuid")
    fun deleteByUuid(uuid: String)

    @Query("DELETE FROM AddressEntity")
    fun deleteAll()

    @Query("SELECT * FROM AddressEntity")
    fun getAll(): List<AddressEntity>

    @Query("SELECT * FROM AddressEntity where uuid = :uuid")
    fun getByUuid(uuid: String): AddressEntity?
}
