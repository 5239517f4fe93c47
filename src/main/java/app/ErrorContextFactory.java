/*
 * Builds a CreationContext from an injected Android Context and two Clocks. The caller's string is
 * passed unchanged as the last argument.
 */
package app;

import android.content.Context;
import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.time.Clock;
import javax.inject.Inject;

final class ErrorContextFactory {
    private final Clock primary;
    private final Clock secondary;
    private final Context context;

    @Inject
    ErrorContextFactory(Context context, Clock primary, Clock secondary) {
        this.context = context;
        this.primary = primary;
        this.secondary = secondary;
    }

    CreationContext createError(String errorMessage) {
        return CreationContext.create(context, primary, secondary, errorMessage);
    }
}
