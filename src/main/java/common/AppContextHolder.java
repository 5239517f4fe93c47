/*
 * Stores the application context obtained from the given context, passing both the input and that
 * result through ArgumentChecks.checkNotNull first.
 */
package common;

import android.content.Context;

public final class AppContextHolder {
    final Context appContext;

    public AppContextHolder(Context context) {
        Context applicationContext;
        ArgumentChecks.checkNotNull(context);
        applicationContext = context.getApplicationContext();
        ArgumentChecks.checkNotNull(applicationContext);
        this.appContext = applicationContext;
    }
}
