package o

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/** The stored localities of the car insurance part (table CityEntity of PagoDb), the interface that o/CityDao implements. The queries are CityDao's. */
@Dao
interface CityAccess {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(cityEntityList: List<CityEntity>)

    @Query("DELETE FROM cityEntity")
    fun deleteAll()

    /** The localities of the county, followed as the table changes. */
    @Query("SELECT * FROM cityEntity WHERE countyId = :countyId")
    fun observeByCountyId(countyId: Int): Flow<List<CitySummary>>

    /** The locality [cityId] of the county [countyId], or null when none is stored. */
    @Query("SELECT * FROM cityEntity WHERE id = :cityId AND countyId = :countyId")
    fun getCity(countyId: Int, cityId: Int): CityEntity?
}
