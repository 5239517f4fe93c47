/*
 * Keeps at most one current suppressLayout session in an AtomicReference around a shared delegate.
 * attach configures the delegate and publishes a new session, replacing any earlier one without
 * detaching it. detach tears the delegate down only for the session that is still current.
 */
package o;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class setLayoutManager
{
    private final setAccessibilityDelegateCompat delegate;
    private final AtomicReference<suppressLayout> current;
    
    public final suppressLayout getCurrent() {
        return this.current.get();
    }
    
    public suppressLayout attach(final setItemViewCacheSize cacheSize, final AsyncListDiffer asyncListDiffer, final Function1<? super List<? extends MultiSelectListPreference>, Unit> function1, final Function1<? super AsyncListDifferListListener, Unit> function2) {
        this.delegate.write(cacheSize, asyncListDiffer, function1, function2);
        final suppressLayout layout = new suppressLayout(this, this.delegate);
        this.current.set(layout);
        return layout;
    }
    
    public void detach(final suppressLayout layout) {
        // compareAndSet compares by identity. Detaching a session that a later attach has replaced
        // changes nothing and does not call delegate.write().
        if (this.current.compareAndSet(layout, null)) {
            this.delegate.write();
        }
    }
    
    public final void refresh() {
        // Skipped while no session is attached, whereas clear calls the delegate in every case.
        if (this.getCurrent() != null) {
            this.delegate.IconCompatParcelizer();
        }
    }
    
    public final void clear() {
        this.delegate.RemoteActionCompatParcelizer();
    }
    
    public setLayoutManager(final setAccessibilityDelegateCompat delegate) {
        this.delegate = delegate;
        this.current = new AtomicReference<suppressLayout>(null);
    }
}
