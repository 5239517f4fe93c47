/*
 * Consumer that only casts its argument to Uri, rejecting non-Uri objects.
 */
package o;

import android.net.Uri;

public final class getEffectCoroutineContext implements androidx.core.util.Consumer {
    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        Uri uri = (Uri) obj;
    }
}
