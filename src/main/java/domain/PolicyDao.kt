package domain

import androidx.room.Dao

/**
 * The policy store of the car insurance database (PagoDb.policyDao()). Nothing in the tree reads or writes through it
 * yet, so it declares no query.
 */
@Dao
interface PolicyDao
