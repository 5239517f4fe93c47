/*
 * Binds a title and a subtitle string onto an about-item layout. Each setter stores its value,
 * sets one dirty bit and requests a rebind. executeBindings later takes and clears the bits under
 * the lock and rewrites only the text views whose bits are set. Bit 4 marks a full refresh that
 * rewrites both views.
 */
package app;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import o.TextBindings;

public final class AboutItemBindingImpl extends AboutItemBinding {
    /**
     * Tells mapBindings to put the view with the aboutLogo id into slot 3 of the four-slot
     * bindings array, which the constructor passes on as the logo image.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks the subtitle, bit 2 the title and bit 4 a full rebind. The starting -1 sets
     * every bit until the constructor's invalidateAll replaces it with 4.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final TextView subtitleView;

    static {
        viewsWithIds.put(ro.fenbeto.pay.R.id.aboutLogo, 3);
    }

    public AboutItemBindingImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private AboutItemBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (ImageView) bindings[3]);
        this.titleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of OR-ing, dropping any field bits, because bit 4 alone makes
            // executeBindings refresh both views: 4 & 6 and 4 & 5 are both non-zero.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(543);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(568);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter called during this pass sets
            // fresh bits for the next pass rather than having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String subtitle = this.subtitle;
        String title = this.title;
        // Mask 6 is the title bit 2 plus the full-refresh bit 4. After setSubtitle alone the flags
        // are 1, so the title view is left untouched.
        if ((dirtyFlags & 6) != 0) {
            TextBindings.setTextIfChanged(this.titleText, title);
        }
        // Mask 5 is the subtitle bit 1 plus the full-refresh bit 4.
        if ((dirtyFlags & 5) != 0) {
            TextBindings.setTextIfChanged(this.subtitleView, subtitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field change callbacks never mark anything dirty.
        return false;
    }
}
