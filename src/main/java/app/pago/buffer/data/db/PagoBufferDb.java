/*
 * Abstract Room database exposing one DAO accessor, for UserExtraInfoDao.
 */
package app.pago.buffer.data.db;

import androidx.room.RoomDatabase;

public abstract class PagoBufferDb extends RoomDatabase {
    public abstract UserExtraInfoDao userExtraInfoDao();
}
