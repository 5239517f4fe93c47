/*
 * Stateless singleton that starts an action mode on a view with type 1, which is
 * ActionMode.TYPE_FLOATING, so the mode appears as a floating toolbar rather than in the app bar.
 */
package o;

import android.view.View;

public final class WrongFragmentContainerViolation
{
    public static final WrongFragmentContainerViolation INSTANCE;
    
    static {
        INSTANCE = new WrongFragmentContainerViolation();
    }
    
    private WrongFragmentContainerViolation() {
    }
    
    public final android.view.ActionMode startActionMode(final View view, final android.view.ActionMode.Callback callback) {
        return view.startActionMode(callback, 1);
    }
}
