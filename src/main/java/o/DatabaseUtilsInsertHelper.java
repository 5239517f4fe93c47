/*
 * Click listener holding one DefaultDatabaseErrorHandler; each click passes it and the view to
 * invokeClick, with two fixed ints and the current time cut to int.
 */
package o;

import android.view.View;

public final class DatabaseUtilsInsertHelper implements View.OnClickListener {
    public final DefaultDatabaseErrorHandler write;

    @Override
    public final void onClick(View view) {
        DefaultDatabaseErrorHandler.invokeClick(new Object[]{this.write, view}, -991235202, 991235203, (int) System.currentTimeMillis());
    }

    public DatabaseUtilsInsertHelper(DefaultDatabaseErrorHandler write) {
        this.write = write;
    }
}
