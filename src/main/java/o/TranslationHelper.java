/*
 * Singleton that sets or clears the platform translation callback of a view. Clearing removes
 * whatever callback was set earlier on that view.
 */
package o;

import android.view.View;
import android.view.translation.ViewTranslationCallback;

public final class TranslationHelper {
    public static final TranslationHelper INSTANCE = new TranslationHelper();

    private TranslationHelper() {
    }

    public final void setViewTranslationCallback(View view, ViewTranslationCallback callback) {
        view.setViewTranslationCallback(callback);
    }

    public final void clearViewTranslationCallback(View view) {
        view.clearViewTranslationCallback();
    }
}
