/*
 * Binds a layout that holds a WebView under a toolbar. It has no bound variables, so its only work
 * is setting the toolbar title from a string resource on the first pass after construction or
 * after invalidateAll.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

public final class OpenBankingLoginBindingImpl extends OpenBankingLoginBinding {
    private static final SparseIntArray bindingIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // Only the WebView is found by id, in slot 2; slots 0 and 1 of the three-element array
        // hold the root layout and the toolbar.
        bindingIds.put(ro.fenbeto.pay.R.id.openBankingLoginWebView, 2);
    }

    public OpenBankingLoginBindingImpl(BindingComponent tag, View view) {
        this(tag, view, mapBindings(tag, view, 3, null, bindingIds));
    }

    private OpenBankingLoginBindingImpl(BindingComponent tag, View view, Object[] bindings) {
        super(tag, view, (WebView) bindings[2], (androidx.appcompat.widget.Toolbar) bindings[1]);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        toolbar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit covers the one binding; executeBindings clears it, so the title is set
            // once per invalidation rather than on every rebind request.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((dirty & 1) != 0) {
            toolbar.setTitle(toolbar.getResources().getString(ro.fenbeto.pay.R.string.open_banking_login_title));
        }
    }

    @Override
    public boolean onFieldChange(int index, Object value, int sourceId) {
        return false;
    }
}
