/*
 * Room generates the implementation of these calls. Inserts replace any row they conflict with, so
 * inserting a stored person again overwrites it.
 */
package domain

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import o.PersonEntity

/** The stored persons of the car insurance part (table PagoPersonEntity). The queries are those of PersonDao_Impl. */
@Dao
interface PersonDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(person: PersonEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<PersonEntity>)

    /**
     * A uuid with no row deletes nothing and does not fail.
     */
    @Query("DELETE FROM pagoPersonEntity WHERE uuid = :uuid")
    fun delete(uuid: String)

    /**
     * With LIMIT 1 and a nullable return, a uuid with no row gives null.
     */
    @Query("SELECT * FROM pagoPersonEntity WHERE uuid == :uuid LIMIT 1")
    fun getByUuid(uuid: String): PersonEntity?

    @Query("SELECT * FROM pagoPersonEntity WHERE uuid == :uuid LIMIT 1")
    fun getByUuidFlow(uuid: String): Flow<PersonEntity?>

    @Query("DELETE FROM pagoPersonEntity")
    fun deleteAll()

    /**
     * Returns an empty list when the table is empty.
     */
    @Query("SELECT * FROM pagoPersonEntity")
    fun getAll(): List<PersonEntity>
}
