/*
 * Exposes the RoomDb singleton as a no-argument function that returns it.
 */
package app

import ro.fenbeto.database.room.RoomDb

internal object RoomDbSupplier : Function0<RoomDb>
{
    override fun invoke(): RoomDb = getDatabase()

    fun getDatabase(): RoomDb =
        RoomDb.Companion.getInstance()
}
