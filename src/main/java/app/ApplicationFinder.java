/*
 * Finds the Application behind a Context, returning it at once if it is one. Otherwise it follows
 * getBaseContext through each ContextWrapper layer. It throws IllegalStateException once a layer
 * is not a wrapper, including a null base.
 */
package app;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

public final class ApplicationFinder {
  // Unwraps ContextWrappers until an Application is reached.
  public static Application findApplication(Context context) {
    Application application;
    if (context instanceof Application) {
      application = (Application)context;
    } else {
      Context current = context;
      while (true) {
        if (current instanceof ContextWrapper) {
          ContextWrapper wrapper = (ContextWrapper)current;
          current = wrapper.getBaseContext();
          // A base that is still not an Application is unwrapped again on the next pass.
          if (!(current instanceof Application)) {
            continue;
          }

          application = (Application)current;
          break;
        }

        throw new IllegalStateException("Could not find an Application in the given context: " + context);
      }
    }

    return application;
  }
}
