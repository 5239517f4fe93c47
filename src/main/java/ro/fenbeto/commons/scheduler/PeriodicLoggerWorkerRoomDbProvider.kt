/*
 * A zero-argument function object that returns the RoomDb instance from
 * RoomDb.Companion.getInstance() on every call.
 */
package ro.fenbeto.commons.scheduler

import kotlin.jvm.internal.Lambda

import ro.fenbeto.database.room.RoomDb

object PeriodicLoggerWorkerRoomDbProvider : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): RoomDb {
        return provideDatabase()
    }

    fun provideDatabase(): RoomDb {
        return RoomDb.Companion.getInstance()
    }
}
