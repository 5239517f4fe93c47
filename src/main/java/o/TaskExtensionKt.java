/*
 * Failure listener that logs the exception at error level under the OptionalModuleUtils tag and
 * takes no other action.
 */
package o;

import android.util.Log;

public final class TaskExtensionKt implements EventNamesPermissions {
    @Override
    public final void onFailure(Exception e) {
        Log.e("OptionalModuleUtils", "Failed to check feature availability", e);
    }
}
