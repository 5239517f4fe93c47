package o;

import dagger.internal.Preconditions;

/**
 * Dagger's check of a value that a @Provides method returned, under the names that the generated key factories
 * call: the view model's key, or a NullPointerException when the module gave null.
 */
public final class StringPostProcessor {
    private StringPostProcessor() {
    }

    public static String process(String value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    public static String finalizeString(String value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
