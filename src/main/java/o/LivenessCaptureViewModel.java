/*
 * Android main-thread support: a thread counts as main when its Looper is the main Looper. Posters
 * deliver on the main Looper with a 10 ms budget per message.
 */
package o;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.HandlerPoster;
import org.greenrobot.eventbus.MainThreadSupport;
import org.greenrobot.eventbus.Poster;

import android.os.Looper;

public final class LivenessCaptureViewModel implements MainThreadSupport {
    @Override
    public boolean isMainThread() {
      return Looper.getMainLooper() == Looper.myLooper();
    }

    @Override
    public Poster createPoster(EventBus dispatcher) {
        return new HandlerPoster(dispatcher, Looper.getMainLooper(), 10);
    }
  }
