package domain

import androidx.room.Dao

/**
 * The payment store of the car insurance database (PagoDb.paymentDao()). Nothing in the tree reads or writes through it
 * yet, so it declares no query.
 */
@Dao
interface PaymentDao
