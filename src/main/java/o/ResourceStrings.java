package o;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import core.StringProvider;

/**
 * The app's strings by resource id under the names the compiled code uses: read from the application context
 * (core.StringProvider) where no composer is given, formatted with the given arguments, and read through
 * Compose's stringResource where the caller passes its composer.
 */
public class ResourceStrings {
    protected ResourceStrings() {
    }

    public static String getString(int id) {
        return StringProvider.getString(id);
    }

    public static String getString(int id, Object... args) {
        return String.format(StringProvider.getString(id), args);
    }

    public static String getString(int id, Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, composer, changed);
    }

    public static String get(int id) {
        return StringProvider.getString(id);
    }

    public static String get(int id, Object... args) {
        return String.format(StringProvider.getString(id), args);
    }

    public static String get(int id, Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, composer, changed);
    }

    public static String text(int id) {
        return StringProvider.getString(id);
    }

    public static String text(int id, Object... args) {
        return String.format(StringProvider.getString(id), args);
    }

    public static String text(int id, Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, composer, changed);
    }

    public static String format(int id) {
        return StringProvider.getString(id);
    }

    public static String format(int id, Object... args) {
        return String.format(StringProvider.getString(id), args);
    }

    public static String format(int id, Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, composer, changed);
    }

    public static String load(int id) {
        return StringProvider.getString(id);
    }

    public static String load(int id, Object... args) {
        return String.format(StringProvider.getString(id), args);
    }

    public static String load(int id, Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, composer, changed);
    }

    public static String string(int id) {
        return StringProvider.getString(id);
    }

    public static String string(int id, Object... args) {
        return String.format(StringProvider.getString(id), args);
    }

    public static String string(int id, Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, composer, changed);
    }

    public static String getFormattedString(int id) {
        return StringProvider.getString(id);
    }

    public static String getFormattedString(int id, Object... args) {
        return String.format(StringProvider.getString(id), args);
    }

    public static String getFormattedString(int id, Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, composer, changed);
    }

    public static String stringOf(int id) {
        return StringProvider.getString(id);
    }

    public static String stringOf(int id, Object... args) {
        return String.format(StringProvider.getString(id), args);
    }

    public static String stringOf(int id, Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, composer, changed);
    }

    public static String fromId(int id) {
        return StringProvider.getString(id);
    }

    public static String fromId(int id, Object... args) {
        return String.format(StringProvider.getString(id), args);
    }

    public static String fromId(int id, Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, composer, changed);
    }
}
