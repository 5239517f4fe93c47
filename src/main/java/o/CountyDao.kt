package o

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import domain.CountyEntity
import kotlinx.coroutines.flow.Flow

/** The stored counties of the car insurance part (table CountyEntity of PagoDb). The queries are those of CountyDao_Impl. */
@Dao
interface CountyDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCounties(counties: List<CountyEntity>)

    @Query("DELETE FROM countyEntity")
    fun deleteAllCounties()

    @Query("SELECT * FROM countyEntity")
    fun getCounties(): Flow<List<CountyEntity>>

    @Query("SELECT * FROM countyEntity WHERE id = :countyId")
    fun getCountyById(countyId: Int): CountyEntity?
}
