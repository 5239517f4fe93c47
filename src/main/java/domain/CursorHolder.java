/*
 * Mutable holder for one Cursor, set and read through the public field. Only the token constructor
 * is public.
 */
package domain;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;

    private CursorHolder() {
    }

    public CursorHolder(ConstructorToken token) {
    }
}
