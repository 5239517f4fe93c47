package domain

import androidx.room.Dao

/**
 * The company store of the car insurance database (PagoDb.companyDao()). Nothing in the tree reads or writes through it
 * yet, so it declares no query.
 */
@Dao
interface CompanyDao
