/*
 * A singleton that always reports LoggingPreference.QUIET; the private constructor leaves INSTANCE
 * as the only object.
 */
package app;

import o.LoggingPreference;

public final class QuietPreferenceProvider {
    public static final QuietPreferenceProvider INSTANCE = new QuietPreferenceProvider();
    private static final LoggingPreference quiet = LoggingPreference.QUIET;

    private QuietPreferenceProvider() {
    }

    public final LoggingPreference preference() {
        return quiet;
    }
}
