/*
 * Stops the platform's automatic force-dark theming from being applied to one view.
 */
package o;

import android.view.View;

final class ForceDarkHelper {
    public static final ForceDarkHelper INSTANCE = new ForceDarkHelper();

    private ForceDarkHelper() {
    }

    public final void disallowForceDark(View view) {
        view.setForceDarkAllowed(false);
    }
}
