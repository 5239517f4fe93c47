/*
 * Binds a refresh list layout: the constructor collects five views, passes four to the base class,
 * clears their tags and runs a first full binding pass. Each setter stores its value, sets one
 * dirty bit under the object lock, notifies a property id and executes pending bindings.
 * executeBindings takes and clears the bits in one locked step and applies only matching updates:
 * bit 1 for message visibility, bit 2 for progress bar visibility, bit 4 for a full refresh.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class RefreshListBindingImpl extends RefreshListBinding {
    // Views without binding expressions, by their index in the bindings array
    private static final SparseIntArray ids = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then leaves only bit 4.
     */
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;

    static {
        ids.put(ro.fenbeto.pay.R.id.swipeRefreshLayout, 3);
        ids.put(ro.fenbeto.pay.R.id.list, 4);
    }

    public RefreshListBindingImpl(BindingComponent component, View root) {
        // Five slots; the views listed in ids fill indices 3 and 4.
        this(component, root, mapBindings(component, root, 5, null, ids));
    }

    private RefreshListBindingImpl(BindingComponent component, View root, Object[] bindings) {
        super(component, root, (RecyclerListView) bindings[4], (ProgressBar) bindings[2], (RefreshLayout) bindings[3], (TextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        this.messageText.setTag((Object) null);
        setRootTag(root);
        // Runs the first full binding pass before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only the full-refresh bit remains and every branch of
            // executeBindings runs.
            this.dirtyFlags = 4;
        }
        executePendingBindings();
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
    public void setFlag(boolean value) {
        this.flag = value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(284);
        super.executePendingBindings();
    }

    @Override
    public void setOtherFlag(boolean value) {
        this.otherFlag = value;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(238);
        super.executePendingBindings();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reading and resetting under the lock means a setter running during this pass marks
            // its bit for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean flag = this.flag;
        boolean otherFlag = this.otherFlag;
        // After setOtherFlag(true) dirty is 2: 2 & 6 is 2, so the progress bar is shown, while 2 &
        // 4 and 2 & 5 are 0.
        if ((dirty & 6) != 0) {
            ViewBindingAdapters.setVisible(this.progressBar, otherFlag);
        }
        if ((4 & dirty) != 0) {
            TextBindings.setTextIfChanged(this.messageText, this.messageText.getResources().getString(ro.fenbeto.pay.R.string.list_message));
        }
        if ((dirty & 5) != 0) {
            ViewBindingAdapters.setVisible(this.messageText, flag);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
