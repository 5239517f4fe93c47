package o;

import androidx.room.RoomDatabase;

/** The Room database base under the name the app's databases and DAOs use: it is androidx.room.RoomDatabase. */
public abstract class WorkSpecDaoKtdedupinlinedmap121 extends RoomDatabase {
}
