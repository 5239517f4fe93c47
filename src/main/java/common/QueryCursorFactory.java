/*
 * SQLite CursorFactory bound to one SupportSQLiteQuery. Each newCursor call hands the query, the
 * cursor driver, the edit table and the SQLiteQuery to a shared MethodDispatcher and returns its
 * result as a Cursor.
 */
package common;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import shared.MethodDispatcher;

public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    public final SupportSQLiteQuery boundQuery;

    public QueryCursorFactory(SupportSQLiteQuery boundQuery) {
        this.boundQuery = boundQuery;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        // The last argument is the current time in milliseconds, cut to an int.
        return (Cursor) MethodDispatcher.dispatch(new Object[]{this.boundQuery, sQLiteCursorDriver, str, sQLiteQuery}, -177234296, 177234296, (int) System.currentTimeMillis());
    }
}
