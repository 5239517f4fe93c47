/*
 * Binds one string to a TextView inside a ConstraintLayout root. setText stores the value, sets
 * dirty bit 1, notifies and requests a rebind, while invalidateAll sets bit 2 for a full rebind.
 * executeBindings takes and clears the bits under the lock and writes the text when either bit is
 * set.
 */
package o;

import shared.BindingComponent;

import android.view.View;
import android.widget.TextView;

public final class SubtitleTextBinding extends SafeBag {
    private final TextView textView;
    private long mDirtyFlags;

    public SubtitleTextBinding(BindingComponent component, View view) {
        // Two binding slots are used, 0 for the root layout and 1 for the text view, and no id map
        // is passed.
        this(component, view, mapBindings(component, view, 2, null, null));
    }

    private SubtitleTextBinding(BindingComponent component, View view, Object[] bindings) {
        super(component, view, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.mDirtyFlags = -1;
        this.textView = (TextView) bindings[1];
        this.textView.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        // The initial full rebind makes the first pass write the text view even before setText is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(568);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for every field, so only setText and invalidateAll trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String text = this.text;
        // Mask 3 covers setText 1 and full rebind 2. For example, dirty 2 after invalidateAll
        // gives 2 & 3 = 2, so the text is written.
        if ((dirtyFlags & 3) != 0) {
            TextBindings.setTextIfChanged(this.textView, text);
        }
    }
}
