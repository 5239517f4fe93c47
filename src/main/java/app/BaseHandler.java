/*
 * Subclasses android.os.Handler with three constructors that pass their arguments straight to the
 * matching Handler constructors.
 */
package app;

import android.os.Handler;
import android.os.Looper;

public class BaseHandler extends Handler {
    public BaseHandler() {
    }

    public BaseHandler(Looper looper) {
        super(looper);
    }

    public BaseHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
