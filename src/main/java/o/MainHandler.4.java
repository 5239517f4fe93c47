package o;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {
    private final Looper mainLooper;
    
    public MainHandler() {
        this.mainLooper = Looper.getMainLooper();
    }
    
    public MainHandler(final Looper looper) {
        super(looper);
        this.mainLooper = Looper.getMainLooper();
    }
    
    public MainHandler(final Looper looper, final Callback callback) {
        super(looper, callback);
        this.mainLooper = Looper.getMainLooper();
    }
}
