/*
 * Adapts CursorFunctions.invoke to the Function interface, casting the argument to a Cursor and
 * the result to a Boolean.
 */
package app;

import android.database.Cursor;

public final class CursorStartDateCheck implements CursorFunctions.Function {
    @Override // app.CursorFunctions.Function
    public final Object apply(Object obj) {
        // Only the low 32 bits of the current time are passed, through the int cast.
        return (Boolean) CursorFunctions.invoke(new Object[]{(Cursor) obj}, 164284905, -164284902, (int) System.currentTimeMillis());
    }
}
