/*
 * Package-private contract that returns a Cursor for a queried Uri.
 */
package o;

import android.database.Cursor;
import android.net.Uri;

interface CursorQuery {
    Cursor query(final Uri p0);
}
