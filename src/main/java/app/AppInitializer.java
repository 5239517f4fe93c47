/*
 * Starts app initialization once by handing an InitializationTask to BackgroundTasks; every
 * overload ends in the context-and-key form.
 */
package app;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AppInitializer {
    private static final AtomicBoolean initialized = new AtomicBoolean();

    public static void init(Application application) {
        init((Context) application);
    }

    public static void init(Context context) {
        init(context, "");
    }

    public static void init(Context context, String apiKey) {
        // getAndSet flips the flag atomically, so repeated or concurrent calls after the first
        // submit nothing.
        if (!initialized.getAndSet(true)) {
            BackgroundTasks.submit(new InitializationTask(context, apiKey));
        }
    }
}
