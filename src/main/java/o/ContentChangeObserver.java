/*
 * Calls ContentCache.invalidate on every content change notice; the observer is built with a null
 * Handler.
 */
package o;

import android.database.ContentObserver;
import android.os.Handler;

final class ContentChangeObserver extends ContentObserver {
    ContentChangeObserver(ObserverOwner owner, Handler handler) {
        super(null);
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z) {
        ContentCache.invalidate();
    }
}
