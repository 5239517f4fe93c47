package o;

import android.app.Application;
import android.content.Context;

/** Resolves the component of the Hilt application that a BroadcastReceiver is attached to. */
public final class ApplicationResolver {

  public static Object resolve(Context context) {
    Application appContext = ContextUtils.findApplication(context.getApplicationContext());
    StateChecks.checkState(
        appContext instanceof ComponentOwner,
        "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: %s",
        appContext.getClass());

    return ((ComponentOwner) appContext).get();
  }
}
