/*
 * Resolves string resources for Compose. The first overload maps a MaterialString code to one of
 * seven app strings inside a replaceable group, with optional tracing. The second overload
 * delegates to Compose UI's stringResource, and getString reads through ResourceStrings without a
 * composer.
 */
package o;

import android.content.Context;
import android.content.res.Resources;

import ro.fenbeto.pay.R;

public final class StringResources {
    public static final String stringResource(int i, androidx.compose.runtime.Composer composer) {
        String str;
        composer.startReplaceableGroup(-726638443);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-726638443, 6, -1, "androidx.compose.material.getString (Strings.android.kt:24)");
        }
        // The configuration local is consumed even though its value is unused, so that this
        // composition reads it and recomposes when the configuration changes, for example the
        // locale.
        composer.consume(AndroidLocals.localConfiguration());
        Resources resources = ((Context) composer.consume(AndroidLocals.localContext())).getResources();
        if (MaterialString.matches(i, MaterialString.Companion.navigationMenu())) {
            str = resources.getString(R.string.navigation_menu);
        } else if (MaterialString.matches(i, MaterialString.Companion.closeDrawer())) {
            str = resources.getString(R.string.close_drawer);
        } else if (MaterialString.matches(i, MaterialString.Companion.closeSheet())) {
            str = resources.getString(R.string.close_sheet);
        } else if (MaterialString.matches(i, MaterialString.Companion.defaultErrorMessage())) {
            str = resources.getString(R.string.default_error_message);
        } else if (MaterialString.matches(i, MaterialString.Companion.dropdownMenu())) {
            str = resources.getString(R.string.dropdown_menu);
        } else if (MaterialString.matches(i, MaterialString.Companion.rangeStart())) {
            str = resources.getString(R.string.range_start);
        } else {
            str = MaterialString.matches(i, MaterialString.Companion.rangeEnd()) ? resources.getString(R.string.range_end) : "";
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    /** Compose UI's stringResource: the string with the given resource id, read in composition. */
    public static final String stringResource(int id, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, changed);
    }

    /** The app's text for the string resource [id]. */
    public static String getString(int id) {
        return ResourceStrings.getString(id);
    }
}
