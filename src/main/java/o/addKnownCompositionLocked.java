/*
 * Two static file helpers. One creates a file's parent directory when it is missing. The other
 * reads one column from the first row that a content resolver returns for a URI, giving null on
 * any runtime failure and closing the cursor on every path.
 */
package o;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

public final class addKnownCompositionLocked {
    // Makes sure the parent directory of the file exists, creating it when missing.
    public static boolean ensureParentDirectory(File file) {
        // The parameter is reused to hold the parent, which is null for a bare name with no
        // directory part, such as "a.txt".
        file = file.getParentFile();
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            // An existing parent that is a regular file counts as failure.
            return file.isDirectory();
        }
        // mkdirs also creates missing ancestors and returns false if creation fails.
        return file.mkdirs();
    }

    public static String getColumnValue(ContentResolver contentResolver, Uri uri, String column) {
        Cursor cursor = null;
        try {
            // The projection asks for only the requested column.
            cursor = contentResolver.query(uri, new String[]{column}, null, null, null);
            if (cursor == null) {
                return null;
            }
            // A missing column throws IllegalArgumentException, and the catch below turns it into
            // null.
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow(column);
            // The result of moveToFirst is ignored, so on an empty result getString throws and the
            // method returns null.
            cursor.moveToFirst();
            return cursor.getString(columnIndexOrThrow);
        } catch (RuntimeException e) {
            androidx.camera.core.Logger.e("OutputUtil", String.format("Failed in getting absolute path for Uri %s with Exception %s", uri.toString(), e.toString()));
            return null;
        } finally {
            // The cursor is closed here on every path, including the early returns.
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
