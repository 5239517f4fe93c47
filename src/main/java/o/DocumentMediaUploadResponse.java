/*
 * Binds a layout made of an icon and a title. setTitle stores the text, sets dirty bit 1 and
 * requests a rebind. executeBindings writes the title to its text view when bit 1 or the
 * full-refresh bit 2 is set. The icon is only looked up, by id through the index map, and this
 * class never binds it.
 */
package o;

import common.IconTitleBinding;
import common.TextViewBindings;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class DocumentMediaUploadResponse extends IconTitleBinding {
    private static final SparseIntArray indexMap;
    /**
     * Bit 1 means a new title and bit 2 a full refresh from invalidateAll.
     */
    private long dirtyFlags;
    private final RelativeLayout container;

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String titleText = this.titleText;
        // Mask 3: flags of 1 after setTitle, or 2 after invalidateAll, both update the text, while
        // 0 skips it.
        if ((flags & 3) != 0) {
            TextViewBindings.setTextIfChanged(this.titleView, titleText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.dirtyFlags != 0;
        }
        return pending;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }

    @Override
    public void setTitle(String title) {
        this.titleText = title;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(379);
        super.requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        indexMap = sparseIntArray;
        // The icon is mapped to slot 2 by its id, and the constructor asks for three slots.
        sparseIntArray.put(common.ui.R.id.icon, 2);
    }

    public DocumentMediaUploadResponse(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, indexMap));
    }

    private DocumentMediaUploadResponse(BindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is the icon and slot 1 the title view. Slot 0, the root layout, is kept in this
        // class.
        super(bindingComponent, view, (ImageView) bindings[2], (TextView) bindings[1]);
        // The value is -1 until invalidateAll at the end replaces it with 2.
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.container = relativeLayout;
        relativeLayout.setTag(null);
        bindRootView(view);
        invalidateAll();
    }
}
