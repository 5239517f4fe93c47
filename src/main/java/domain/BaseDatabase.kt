package domain

import androidx.room.RoomDatabase

/** The Room database of a Pago SDK part. */
abstract class BaseDatabase : RoomDatabase(), SdkDatabase
