/*
 * Sets a view's transition visibility: API 28 delegates to the superclass, and other levels call
 * View.setTransitionVisibility directly until that method is found missing, after which non-28
 * calls do nothing.
 */
package o;

import android.os.Build;
import android.view.View;

class EnqueueRunnable extends ViewVisibilityCompat {
    /**
     * Static, so one NoSuchMethodError disables the direct call for every instance.
     */
    private static boolean canUseTransitionVisibility = true;

    @Override
    public void setTransitionVisibility(View view, int visibility) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            super.setTransitionVisibility(view, visibility);
        } else if (canUseTransitionVisibility) {
            try {
                TransitionVisibilityApi.setVisibility(view, visibility);
            } catch (NoSuchMethodError e) {
                // The flag stops later calls from retrying a method the platform lacks.
                canUseTransitionVisibility = false;
            }
        }
    }

    static class TransitionVisibilityApi {
        static void setVisibility(View view, int visibility) {
            view.setTransitionVisibility(visibility);
        }
    }
}
