package o;

import androidx.room.Dao;

/** A DAO that RoomDb names; no file of the tree calls a method of it. */
@Dao
public interface CompletableSourceDao {
}
