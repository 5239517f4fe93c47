package o;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Hands every call on to the wrapped input connection and runs the callback once the connection is closed;
 * RecyclerView.createInputConnection picks the subclass for the API level.
 */
public abstract class Bridge extends InputConnectionWrapper {
    private final Function0<Unit> callback;
    private boolean closed;

    protected Bridge(InputConnection connection, Function0<Unit> callback) {
        super(connection, false);
        this.callback = callback;
    }

    @Override
    public void closeConnection() {
        if (closed) {
            return;
        }
        super.closeConnection();
        closed = true;
        callback.invoke();
    }
}
