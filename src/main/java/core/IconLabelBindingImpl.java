/*
 * Binds a text string onto a TextView inside a root layout, and hands an icon view to the
 * superclass. Text writes and invalidation mark bits in mDirtyFlags under the object's lock.
 * executeBindings takes and clears those bits under the same lock, then applies the text outside
 * it.
 */
package core;

import shared.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.ViewGroup;
import o.TextBindings;

public final class IconLabelBindingImpl extends IconLabelBinding {
    private static final SparseIntArray IDS = new SparseIntArray();
    private long mDirtyFlags;
    private final TextView textView;
    private final ViewGroup rootLayout;

    public IconLabelBindingImpl(BindingComponent viewDataBindingComponent, View root) {
        // mapBindings fills three slots: 0 is the root layout, 1 is the text view, and 2 is the
        // icon, placed through IDS.
        this(viewDataBindingComponent, root, mapBindings(viewDataBindingComponent, root, 3, null, IDS));
    }

    private IconLabelBindingImpl(BindingComponent viewDataBindingComponent, View root, Object[] bindings) {
        super(viewDataBindingComponent, root, (ImageView) bindings[2]);
        // The -1 start is replaced at once by invalidateAll below, which sets bit 1 and requests a
        // rebind.
        mDirtyFlags = -1;
        this.rootLayout = (ViewGroup) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // The icon view sits at binding index 2.
        IDS.put(com.app.R.id.icon, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            // Bit 0 marks a text change. The text is stored before the flag is set, so a rebind
            // that sees the bit also finds the new value.
            mDirtyFlags |= 1;
        }

        notifyPropertyChanged(553);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String text;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        text = this.text;
        // Mask 3 covers both bits. After setText alone dirtyFlags is 1, and after invalidateAll it
        // is 2; either way 1 & 3 or 2 & 3 is nonzero, so the text is applied.
        if ((dirtyFlags & 3) != 0) {
            TextBindings.setTextIfChanged(textView, text);
        }

    }
}
