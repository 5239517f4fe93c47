/*
 * Binds a connect-account list layout: the constructor collects the views into a nine-slot array,
 * passes most of them to the base class, clears their tags and runs a first full binding pass.
 * Each setter stores its value, sets one dirty bit under the object lock, notifies a property id
 * and executes pending bindings. executeBindings takes and clears the bits in one locked step,
 * then applies only the updates whose masks match: bit 8 is the full refresh, bit 4 drives the
 * progress bar and bit 2 the message visibility.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConnectAccountListBindingImpl extends ConnectAccountListBinding {
    // Views without binding expressions, by their index in the bindings array
    private static final SparseIntArray ids = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * full-refresh bit 8 alone.
     */
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;
    private final View viewDivider;

    static {
        ids.put(ro.fenbeto.pay.R.id.connectAccountLayout, 5);
        ids.put(ro.fenbeto.pay.R.id.infoIv, 6);
        ids.put(ro.fenbeto.pay.R.id.connectAccountTv, 7);
        ids.put(ro.fenbeto.pay.R.id.swipeRefreshLayout, 8);
    }

    public ConnectAccountListBindingImpl(BindingComponent component, View root) {
        // Asks for nine slots; the views listed in ids fill indices 5 to 8, and the other
        // constructor reads indices 0 to 4 by position.
        this(component, root, mapBindings(component, root, 9, null, ids));
    }

    private ConnectAccountListBindingImpl(BindingComponent component, View root, Object[] bindings) {
        super(component, root, (ConstraintLayout) bindings[5], (TextView) bindings[7], (ImageView) bindings[6], (RecyclerListView) bindings[1], (ProgressBar) bindings[4], (RefreshLayout) bindings[8], (TextView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Each bound view's tag is cleared once it has been found, and the root is tagged through
        // setRootTag before the first pass.
        this.rootLayout.setTag((Object) null);
        this.viewDivider = (View) bindings[3];
        this.viewDivider.setTag((Object) null);
        this.list.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        this.messageText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only the full-refresh bit remains and executeBindings
            // applies every view setting.
            this.dirtyFlags = 8;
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
    public void setMessageVisible(boolean visible) {
        this.messageVisible = visible;
        synchronized (this) {
            // Bit 2 selects only the message visibility branch: with dirty 2, 2 & 10 is 2 while 2
            // & 8 and 2 & 12 are 0.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(284);
        super.executePendingBindings();
    }

    @Override
    public void clearFlag() {
        this.flag = false;
        synchronized (this) {
            // Bit 4 reaches only the progress bar branch, since 4 & 12 is 4 while 4 & 8 and 4 & 10
            // are 0.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(238);
        super.executePendingBindings();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reading and resetting under the lock means a setter running during this pass marks
            // its bit for the next pass instead of losing it.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean messageVisible = this.messageVisible;
        boolean flag = this.flag;
        if ((8 & dirty) != 0) {
            ViewBindingAdapters.setVisible(this.viewDivider, false);
            ListAdapters.setUp(this.list);
            TextBindings.setTextIfChanged(this.messageText, this.messageText.getResources().getString(ro.fenbeto.pay.R.string.list_message));
        }
        if ((12 & dirty) != 0) {
            ViewBindingAdapters.setVisible(this.progressBar, false);
        }
        if ((dirty & 10) != 0) {
            ViewBindingAdapters.setVisible(this.messageText, messageVisible);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
