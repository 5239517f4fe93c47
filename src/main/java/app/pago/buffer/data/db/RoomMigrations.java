/*
 * Singleton supplying the Room schema migrations to register with a database.
 */
package app.pago.buffer.data.db;

import androidx.room.migration.Migration;

public final class RoomMigrations {
    public static final int $stable = 0;

    public static final RoomMigrations INSTANCE = new RoomMigrations();

    private RoomMigrations() {
    }

    /**
     * Builds a new zero-length array on each call, so no migration steps are supplied.
     */
    public final Migration[] getMigrations() {
        return new Migration[0];
    }
}
