/*
 * Callable that, when run, builds its result from the stored Context through
 * getForegroundInfosuspendImpl.create, with null as the second argument. The Context is fixed at
 * construction.
 */
package o;

import android.content.Context;

import java.util.concurrent.Callable;

public final class provideTimeProvideronfido_capture_sdk_core_release implements Callable {
   public final Context context;

   @Override
   public final Object call() {
      // The value itself is not used.
      int state = injectMembers.state;
      return getForegroundInfosuspendImpl.create(this.context, null);
   }

   public provideTimeProvideronfido_capture_sdk_core_release(Context context) {
      this.context = context;
   }
}
