/*
 * Runs a stored query and turns the first column of its first row into a Boolean, for use as a
 * Callable. call delegates to queryFlag, and finalize releases the query once this object is
 * collected.
 */
package app;

import android.database.Cursor;

import java.util.concurrent.Callable;

final class AppDao_Impl$2 implements Callable {

    final AppDao_Impl this$0;

    final SqlQuery val$query;

    AppDao_Impl$2(AppDao_Impl outer, SqlQuery query) {
        this.this$0 = outer;
        this.val$query = query;
    }

    public Boolean queryFlag() throws java.lang.Exception {
        Boolean bool;
        boolean z = false;
        // The false argument is passed to DbUtils.query as given; the cursor is closed in finally
        // on every path.
        Cursor cursor = DbUtils.query(AppDao_Impl.getDatabase(this.this$0), this.val$query, false);
        try {
            if (cursor.moveToFirst()) {
                // A missing row and a SQL NULL both lead to a null result; otherwise any non-zero
                // integer means true.
                Integer value = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
                if (value != null) {
                    if (value.intValue() != 0) {
                        z = true;
                    }
                    bool = Boolean.valueOf(z);
                    return bool;
                }
            }
            bool = null;
            return bool;
        } finally {
            cursor.close();
        }
    }

    @Override
    public Object call() throws java.lang.Exception {
        return queryFlag();
    }

    @Override
    protected void finalize() {
        // The query stays held until this object is collected, and only then is it released.
        this.val$query.release();
    }
}
