/*
 * Context-aware helper whose change notification also reaches the menu: notifyChanged runs the
 * superclass handling first, then passes the same flag to getMenu() cast to MenuModel.
 */
package o;

import android.content.Context;

public final class NfcEventsDocumentNfcSupported extends ContextAwareHelper {
    public NfcEventsDocumentNfcSupported(Context context, ResultRegistry activityResultRegistry, ResultCallback activityResultCallback) {
        super(context, activityResultRegistry, activityResultCallback);
    }

    @Override
    public void notifyChanged(boolean changed) {
        super.notifyChanged(changed);
        ((MenuModel) getMenu()).notifyChanged(changed);
    }
}
