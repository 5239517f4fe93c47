/*
 * Data binding for a screen with a toolbar, an empty-state panel and a content container, driven
 * by an empty flag and a model. Setters and model-change callbacks set bits in mDirtyFlags under
 * the instance lock, then call into the base class. write() takes and clears those bits and
 * updates only the views whose inputs changed.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import ro.fenbeto.pay.R;

public final class mix extends addCryptedBlocks {
    public mix(getWorkInfosByTag component, View root) {
        this(component, root, adH_(component, root, 9, null, sViewsWithIds));
    }

    private mix(getWorkInfosByTag component, View root, Object[] bindings) {
        // Indices 0 to 4 of bindings are layout views that carry bindings, and 5 to 8 come from
        // sViewsWithIds, so each cast must match its position.
        super(component, root, (LinearLayout) bindings[2], (TextView) bindings[3], (View) bindings[5], (UIEventOnFragmentResultOnNfcFlowResult) bindings[7], (ProgressBar) bindings[8], (outOfQuotaPolicyToInt) bindings[6], (Toolbar) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mEmptyContainer.setTag((Object) null);
        this.mEmptyText.setTag((Object) null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag((Object) null);
        this.mContainer = (FrameLayout) bindings[4];
        this.mContainer.setTag((Object) null);
        this.mToolbar.setTag((Object) null);
        this.RemoteActionCompatParcelizer(root);
        // Resets the flags from -1 to just bit 4, which falls inside masks 6, 4 and 5, so the next
        // write() refreshes every bound view.
        this.ActivityViewModelLazyKtviewModels2();
    }

    private static final SparseIntArray sViewsWithIds;
    // 1: model changed, 2: empty flag changed, 4: static texts pending
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each id to its slot in bindings (5 to 8); write() never touches these views.
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.notificationRecyclerView, 7);
        sViewsWithIds.put(R.id.notificationsProgressBar, 8);
    }
    private final FrameLayout mContainer;
    private final RelativeLayout mRoot;

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
        synchronized (this) {
            // True while any bit is pending, including right after construction.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setEmpty(boolean empty) {
        this.isEmpty = empty;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(284);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setModel(getWorkInfoById model) {
        // Local field 0, passed here, is the slot that write(int, Object, int) routes to
        // onChangeModel.
        this.write(0, model);
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(303);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean write(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // Only local field 0 is handled; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                changed = this.onChangeModel(fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeModel(int fieldId) {
        // Only property id 0 of the model sets bit 1; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void write() {
        long dirtyFlags = 0L;
        boolean contentVisible = false;
        long maskedFlags = 0L;
        synchronized (this) {
            // Flags are swapped to 0 under the lock, so bits set by another thread during this
            // pass stay pending for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean empty = this.isEmpty;
        getWorkInfoById model = this.mModel;
        // Mask 6 is bits 2 and 4, so empty-panel visibility is recomputed after setEmpty or after
        // a full invalidation.
        maskedFlags = 6L & dirtyFlags;
        boolean showEmpty = false;
        int emptyVisibility = 0;
        int containerVisibility = 0;
        if (maskedFlags != 0L) {
            if (maskedFlags != 0L) {
                if (empty) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            if (empty) {
                showEmpty = true;
            } else {
                showEmpty = false;
            }
        }

        maskedFlags = 5L & dirtyFlags;
        if (maskedFlags != 0L) {
            contentVisible = false;
            // A null model leaves contentVisible false; on the first pass with no model, flags 4
            // give 5&4=4 and containerVisibility 8 (GONE).
            if (model != null) {
                contentVisible = model.isContentVisible();
            }

            if (maskedFlags != 0L) {
                if (contentVisible) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            if (contentVisible) {
                containerVisibility = 0;
            } else {
                containerVisibility = 8;
            }
        }

        // For example, setEmpty(true) alone gives flags 2, so 6&2=2 shows the empty panel (0,
        // VISIBLE), while 5&2=0 leaves the container unchanged.
        if ((6L & dirtyFlags) != 0L) {
            emptyVisibility = showEmpty ? 0 : 8;
            this.mEmptyContainer.setVisibility(emptyVisibility);
        }

        // Bit 4 is set only by ActivityViewModelLazyKtviewModels2, so both strings are reloaded
        // only after a full invalidation.
        if ((4L & dirtyFlags) != 0L) {
            dependencies.adR_(this.mEmptyText, this.mEmptyText.getResources().getString(R.string.notify_empty_text));
            this.mToolbar.setTitle(this.mToolbar.getResources().getString(R.string.notifications));
        }

        if ((dirtyFlags & 5L) != 0L) {
            this.mContainer.setVisibility(containerVisibility);
        }

    }
}
