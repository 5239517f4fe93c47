/*
 * Returns the LifecycleOwner set on the view or one of its ancestors, or null when none is set.
 */
package common;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public final class ViewLifecycleOwners {
    public static final LifecycleOwner get(View view) {
        return androidx.lifecycle.ViewTreeLifecycleOwner.get(view);
    }
}
