package o;

import common.EventDispatcher;

import android.os.Looper;

public final class LivenessCaptureViewModel implements MainThreadSupport {
    @Override
    public boolean isMainThread() {
      // False on threads without a looper, since myLooper then returns null.
      return Looper.getMainLooper() == Looper.myLooper();
    }

    @Override
    public Poster createPoster(EventDispatcher dispatcher) {
        return new LivenessCaptureFragmentHandlerPoster(dispatcher, Looper.getMainLooper());
    }
  }
