/*
 * Data binding for a layout with an icon, a title, an action text and a list. The setters store
 * text or subtitle, set a dirty bit and schedule a rebind. executeBindings then snapshots and
 * clears the bits under the lock and updates only the views whose bits were set. Dirty bits: 1 is
 * text, 2 is subtitle and 4 is a full rebind. Bits 8 and 16 are added only to the local snapshot,
 * to record whether the text is empty.
 */
package o;

import shared.BindingComponent;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class OnfidoCaptureBinding extends CaptureBubbleBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    private final RelativeLayout rootLayout;

    static {
        // Maps the list view's id to binding index 4, the slot that the constructor casts to
        // BubbleListView.
        sViewsWithIds.put(ro.fenbeto.pay.R.id.list, 4);
    }

    public OnfidoCaptureBinding(BindingComponent component, View view) {
        // Five bound views: index 0 is the root RelativeLayout, index 4 is the list, and indices 1
        // to 3 go to the parent constructor.
        this(component, view, mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private OnfidoCaptureBinding(BindingComponent component, View view, Object[] objArr) {
        super(component, view, (ImageView) objArr[2], (TextView) objArr[3], (BubbleListView) objArr[4], (TextView) objArr[1]);
        // Setting -1 marks every bit dirty until invalidateAll narrows the flags to 4.
        this.dirtyFlags = -1;
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        this.actionView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void setText(String str) {
        // The view changes on the next executeBindings, not here.
        this.text = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String str) {
        this.subtitleView = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(568);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String subtitle;
        boolean hasText;
        Spanned spanned;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String textValue = this.text;
        String subtitleValue = this.subtitleView;
        // Mask 5 = 1 | 4, so the text is re-checked after setText or a full rebind. Example: after
        // only setSubtitle the flags are 2, this block is skipped, hasText stays false and the
        // title views are left untouched.
        if ((flags & 5) != 0) {
            hasText = !android.text.TextUtils.isEmpty(textValue);
            if ((flags & 5) != 0) {
                if (hasText) {
                    flags |= 16;
                } else {
                    flags |= 8;
                }
            }
            subtitle = subtitleValue;
        } else {
            subtitle = subtitleValue;
            hasText = false;
        }
        // Bit 16 means the text is non-empty, so Html.fromHtml only ever receives real text and
        // never null or an empty string.
        if ((flags & 16) != 0) {
            spanned = Html.fromHtml(textValue);
        } else {
            spanned = null;
        }
        if ((flags & 5) == 0 || !hasText) {
            spanned = null;
        }
        if ((flags & 5) != 0) {
            // A null or empty text hides both the icon and the title. Otherwise both are shown and
            // the title gets the HTML-rendered text.
            ViewBindingAdapters.setVisible(this.iconView, hasText);
            ViewBindingAdapters.setVisible(this.titleView, hasText);
            TextBindings.setTextIfChanged(this.titleView, spanned);
        }
        // Mask 6 = 2 | 4, so the subtitle goes to actionView after setSubtitle or a full rebind,
        // even when it is null.
        if ((6 & flags) != 0) {
            TextBindings.setTextIfChanged(this.actionView, subtitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change triggers a rebind from here.
        return false;
    }
}
