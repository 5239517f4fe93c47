package domain

import androidx.room.Dao

/**
 * The consent store of the car insurance database (PagoDb.consentDao()). Nothing in the tree reads or writes through it
 * yet, so it declares no query.
 */
@Dao
interface ConsentDao
