/*
 * Data binding for a statistics header that puts a title string on a toolbar and a date-time
 * string into a text view, hiding an icon when the date-time is empty. Each setter stores its
 * value, sets a dirty bit and notifies observers, and the no-argument write() later consumes those
 * bits under the lock to update only the affected views. Bit 1 tracks the title, bit 2 the
 * date-time, and bit 4 forces both to refresh.
 */
package o;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class StatisticsHeaderBindingImpl extends CoroutineContext {
    private static final SparseIntArray indexById = new SparseIntArray();
    /**
     * Starts at -1 so every bit is set before the first bind; every read and write of it is
     * guarded by synchronized (this).
     */
    private long dirtyFlags = -1;
    private final LinearLayout headerLayout;
    private final ImageView toolbarIcon;

    static {
        // Views outside the bound expressions, looked up by id into slots 4 and 5 of the six-slot
        // array that adH_ returns.
        indexById.put(ro.fenbeto.pay.R.id.statisticsHeader, 4);
        indexById.put(ro.fenbeto.pay.R.id.statisticsDetails, 5);
    }

    public StatisticsHeaderBindingImpl(getWorkInfosByTag tag, View root) {
        this(tag, root, adH_(tag, root, 6, null, indexById));
    }

    private StatisticsHeaderBindingImpl(getWorkInfosByTag tag, View root, Object[] bindings) {
        super(tag, root, (UIEventOnFragmentResultOnNfcFlowResult) bindings[5], (TextView) bindings[4], (androidx.appcompat.widget.Toolbar) bindings[1], (TextView) bindings[3]);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag((Object) null);
        this.toolbarIcon = (ImageView) bindings[2];
        this.toolbarIcon.setTag((Object) null);
        this.ActivityViewModelLazyKtviewModels2.setTag((Object) null);
        this.ActivityViewModelLazyKtviewModels1.setTag((Object) null);
        RemoteActionCompatParcelizer(root);
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            // Assigns 4 rather than OR-ing it in, so the next write() refreshes both the date-time
            // views and the title.
            this.dirtyFlags = 4;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean write(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void write(String value) {
        super.write = value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(568);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void read(String value) {
        super.IconCompatParcelizer = value;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(434);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void write() {
        int date1 = 0;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            // Copying and clearing the flags together under the lock means a setter that runs
            // during this pass marks a fresh bit for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        String walletName2 = this.write;
        String dateTime2 = super.IconCompatParcelizer;
        long dateDirtyFlags = 6 & dirtyFlags2;
        if (dateDirtyFlags != 0) {
            boolean isEmpty = TextUtils.isEmpty(dateTime2);
            if (dateDirtyFlags != 0) {
                // Example: an empty date-time gives isEmpty true, so bit 16 is recorded and date1
                // becomes 8, which setVisibility treats as View.GONE; a non-empty one leaves date1
                // at 0, View.VISIBLE.
                dirtyFlags2 |= isEmpty ? 16 : 8;
            }
            if (isEmpty) {
                date1 = 8;
            }
        }
        // Mask 6 is bits 2 and 4 (date-time or full refresh); mask 5 below is bits 1 and 4 (title
        // or full refresh).
        if ((dirtyFlags2 & 6) != 0) {
            this.toolbarIcon.setVisibility(date1);
            dependencies.adR_(this.ActivityViewModelLazyKtviewModels1, dateTime2);
        }
        if ((dirtyFlags2 & 5) != 0) {
            this.ActivityViewModelLazyKtviewModels2.setTitle(walletName2);
        }
    }
}
