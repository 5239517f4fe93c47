/*
 * Builds a font resolve interceptor from the context's fontWeightAdjustment. Because Configuration
 * gained that field in API 31 (S), earlier releases get an adjustment of 0.
 */
package o;

import android.content.Context;
import android.os.Build;

public final class NavBackStackEntrySavedStateViewModel {
    public static final androidx.compose.ui.text.font.AndroidFontResolveInterceptor fromContext(Context context) {
        return new androidx.compose.ui.text.font.AndroidFontResolveInterceptor(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? (int) context.getResources().getConfiguration().fontWeightAdjustment : 0);
    }
}
