/*
 * Supplies the RoomDb singleton and serves as the repository's lazy database initializer.
 */
package o

import ro.fenbeto.database.room.RoomDb

internal object RoomDbProvider : () -> RoomDb {
  override fun invoke(): RoomDb = RoomDb.getInstance()
}
