package app;

import android.content.Context;

final class ErrorContextFactory {
    private final ValueSource primary;
    private final ValueSource secondary;
    private final Context context;

    @InjectConstructor
    ErrorContextFactory(Context context, ValueSource primary, ValueSource secondary) {
        this.context = context;
        this.primary = primary;
        this.secondary = secondary;
    }

    ErrorContext createError(String errorMessage) {
        return ErrorContext.create(context, primary, secondary, errorMessage);
    }
}
