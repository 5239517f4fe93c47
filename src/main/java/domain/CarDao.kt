/*
 * Room DAO over the stored cars and their policies. insertCarWithPolicies writes the car, deletes
 * that car's policies, then inserts the new list, all in one transaction, so a car's policy set is
 * replaced rather than merged. insertCarsWithPolicies repeats this per car. The list reads carry
 * @Transaction so each car row and its policies load together.
 */
package domain

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import common.CarWithPolicies
import o.PagoCarEntity
import o.RcaPolicyEntity

/**
 * The stored cars of the car insurance part and their policies (tables PagoCarEntity and RcaPolicyEntity of PagoDb).
 * The queries are those of CarDao_Impl.
 */
@Dao
interface CarDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPolicies(list: List<RcaPolicyEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCar(car: PagoCarEntity)

    /** Stores the car and puts its policies in place of those stored for it. */
    @Transaction
    suspend fun insertCarWithPolicies(carWithPolicies: CarWithPolicies) {
        insertCar(carWithPolicies.car)
        // Clearing first drops policies missing from the new list. REPLACE alone would only
        // overwrite rows whose keys match.
        deletePoliciesByCarId(carWithPolicies.car.uuid)
        insertPolicies(carWithPolicies.policies)
    }

    @Transaction
    suspend fun insertCarsWithPolicies(list: List<CarWithPolicies>) {
        // Every car runs inside the outer transaction, so a failure on any car undoes the whole
        // list.
        list.forEach { insertCarWithPolicies(it) }
    }

    @Query("DELETE FROM pagoCarEntity")
    fun deleteAllCars()

    @Query("DELETE FROM rcapolicyentity")
    fun deleteAllPolicies()

    @Query("DELETE FROM rcapolicyentity where carId = :carId")
    fun deletePoliciesByCarId(carId: String)

    /**
     * Returns the number of deleted rows, 0 when no car has that uuid.
     */
    @Query("DELETE FROM pagoCarEntity WHERE uuid == :carUuid")
    fun deleteCarByUuid(carUuid: String): Int

    @Query("DELETE FROM pagoCarEntity WHERE isLocalData is 1")
    fun deleteLocalCars()

    @Transaction
    @Query("SELECT * FROM pagoCarEntity")
    fun getAllCarsWithPolicies(): List<CarWithPolicies>

    /**
     * Matches every row whose isLocalData is set, including 0, unlike deleteLocalCars, which
     * matches only 1.
     */
    @Transaction
    @Query("SELECT * FROM pagoCarEntity where isLocalData is not null")
    fun getCarsWithLocalData(): List<CarWithPolicies>

    @Transaction
    @Query("SELECT * FROM pagoCarEntity where uuid = :carUuid")
    fun getCarWithPoliciesByUuid(carUuid: String): CarWithPolicies?

    @Query("SELECT * FROM pagoCarEntity WHERE registrationNumber == :registration")
    fun getCarByRegistrationNumber(registration: String): PagoCarEntity?

    @Transaction
    @Query("SELECT * FROM pagoCarEntity where uuid = :carUuid")
    fun loadCarWithPoliciesByUuid(carUuid: String): CarWithPolicies?
}
