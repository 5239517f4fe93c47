package o

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** The stored localities of the car insurance part (table CityEntity of PagoDb), the interface that o/CityDao implements. The queries are CityDao's. */
@Dao
interface CityAccess {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(cityEntityList: List<CityEntity>)

    @Query("DELETE FROM cityEntity")
    fun deleteAll()
}
