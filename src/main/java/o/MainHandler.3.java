package o;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler extends Handler {

    public MainHandler() {
        Looper.getMainLooper();
    }

    /**
     * Messages go to the thread of the supplied looper.
     */
    public MainHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }
}
