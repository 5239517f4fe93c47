/*
 * Pushes a title and a message string into two TextViews using data-binding dirty bits: bit 1 is
 * the title, bit 2 the message and bit 4 means everything. The constructor maps the layout's views
 * into a four-slot array, clears their tags and calls invalidateAll. Each setter stores its value,
 * sets its bit, notifies its property id and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and writes only the texts whose bits are set.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ro.fenbeto.pay.R;

public final class ContentBindingImpl extends ContentBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only errorIcon is located by id, into slot 3; the constructor reads slots 0 to 2 from
        // what mapBindings fills in.
        sViewsWithIds.put(R.id.errorIcon, 3);
    }

    public ContentBindingImpl(BindingComponent tag, View view) {
        this(tag, view, mapBindings(tag, view, 4, null, sViewsWithIds));
    }

    private ContentBindingImpl(BindingComponent tag, View view, Object[] objects) {
        super(tag, view, (ImageView) objects[3], (TextView) objects[2], (TextView) objects[1]);
        container = (LinearLayout) objects[0];
        container.setTag(null);
        messageView.setTag(null);
        titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(568);
        super.requestRebind();
    }

    @Override
    public void setMessage(String wasHttpSessionExpired) {
        message = wasHttpSessionExpired;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        String normalizedError = message;
        // Mask 6 means message or everything. Example: after only setTitle the bits are 1, so 1 &
        // 6 is 0 and the message view is skipped, while 1 & 5 is 1 so the title is written.
        if ((dirtyFlags & 6) != 0) {
            TextBindingAdapter.setTextIfChanged(messageView, normalizedError);
        }
        if ((dirtyFlags & 5) != 0) {
            TextBindingAdapter.setTextIfChanged(titleView, title);
        }
    }

    @Override
    public boolean onFieldChange(int index, Object object, int sateRadiansKey) {
        // Returns false for every field, so no field change ever triggers a rebind here.
        return false;
    }

    private LinearLayout container;    // Container

    /**
     * Replaced by 4 when invalidateAll runs at the end of construction.
     */
    private long mDirtyFlags = -1L;
}
