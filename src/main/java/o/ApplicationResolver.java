/*
 * Returns the generated component of the application behind a context, after checking that this
 * application is a Hilt application.
 */
package o;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/** Resolves the component of the Hilt application that a BroadcastReceiver is attached to. */
public final class ApplicationResolver {

  public static Object resolve(Context context) {
    Application appContext = Contexts.getApplication(context.getApplicationContext());
    // Fails with a message naming the actual application class, so a wrong setup surfaces here
    // rather than as a bare ClassCastException on the cast below.
    Preconditions.checkState(
        appContext instanceof GeneratedComponentManager,
        "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: %s",
        appContext.getClass());

    return ((GeneratedComponentManager<?>) appContext).generatedComponent();
  }
}
