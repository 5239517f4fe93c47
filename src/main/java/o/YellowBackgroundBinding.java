/*
 * Data binding for a screen with a message, a detail text, a toolbar and an action button. Each
 * setter stores its value, sets its dirty bit under the object lock, notifies the property change
 * and requests a rebind. executeBindings then takes and clears the bits and updates only the views
 * whose bits are set. Bit 16 is part of every view's mask, so invalidateAll refreshes everything.
 */
package o;

import common.TextViewBindings;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class YellowBackgroundBinding extends YellowBackgroundBindingBase {

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Maps these two ids to slots 5 and 6, which the constructor reads as the ImageView and
        // the PagerDotsView.
        VIEW_IDS.put(ro.fenbeto.pay.R.id.yellowBackground, 5);
        VIEW_IDS.put(ro.fenbeto.pay.R.id.pagerDots, 6);
    }

    private final RelativeLayout rootLayout;
    // Bits: 1 message, 2 detail, 4 toolbar title, 8 button enabled, 16 full rebind
    private long mDirtyFlags = -1L;

    public YellowBackgroundBinding(BindingComponent bindingComponent, View root) {
        // mapBindings fills a seven-slot array: slot 0 is the root RelativeLayout, and slots 1 to
        // 4 are the toolbar, detail, message and button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private YellowBackgroundBinding(BindingComponent bindingComponent, View root, Object[] boundLeaves) {
        super(bindingComponent, root, (Button) boundLeaves[4], (DetailTextView) boundLeaves[2],
                (TextView) boundLeaves[3], (PagerDotsView) boundLeaves[6],
                (androidx.appcompat.widget.Toolbar) boundLeaves[1], (ImageView) boundLeaves[5]);
        actionButton.setTag(null);
        detailView.setTag(null);
        messageText.setTag(null);
        this.rootLayout = (RelativeLayout) boundLeaves[0];
        this.rootLayout.setTag(null);
        toolbar.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed, since bit 16 already covers every view.
            mDirtyFlags = 16L;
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
    public void setMessage(String param) {
        this.message = param;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Each setter notifies its own property id before asking for a rebind.
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Override
    public void setDetail(String param) {
        this.detail = param;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(440);
        super.requestRebind();
    }

    @Override
    public void setToolbarTitle(String param) {
        this.toolbarTitle = param;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(568);
        super.requestRebind();
    }

    @Override
    public void setButtonEnabled(boolean param) {
        this.buttonEnabled = param;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(269);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are read and cleared under the lock, so a setter that runs during this pass
        // sets its bit again for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String message = this.message;
        String detail = this.detail;
        String toolbarTitle = this.toolbarTitle;
        boolean buttonEnabled = this.buttonEnabled;
        // Each mask is 16 plus one setter bit; 24, for example, is 16 and 8. After only setDetail
        // the flags are 2, so just the detail view is updated. The toolbar itself is bound only on
        // a full rebind, and its title is also updated on bit 4.
        if ((24 & dirtyFlags) != 0) this.actionButton.setEnabled(buttonEnabled);
        if ((18 & dirtyFlags) != 0) DetailTextBindings.setDetailText(detailView, detail, 0);
        if ((17 & dirtyFlags) != 0) TextBindings.setTextIfChanged(messageText, message);
        if ((16 & dirtyFlags) != 0) ToolbarBindings.bindToolbar(toolbar);
        if ((20 & dirtyFlags) != 0)
            toolbar.setTitle(toolbarTitle);
    }

    @Override
    public boolean onFieldChange(int variableId, Object value, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

}
