/*
 * Binds a progress-and-message layout to three inputs: a message string, a progress flag and a
 * nullable Boolean. Each setter stores its value, sets its own bit in dirtyFlags, notifies
 * listeners and requests a rebind. executeBindings then takes and clears the pending bits, and
 * updates only the views whose bits were set. Bit 0x8 marks a full invalidation and is part of
 * every mask checked there.
 */
package app;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import o.ViewBindingAdapters;
import o.BaseDataBinding;

/** @noinspection ALL*/
public final class ProgressMessageBindingImpl extends ProgressMessageBinding {
    /**
     * Maps view ids to slots 5 to 10 of the bindings array; slots 0 to 4 are filled by mapBindings
     * without this table.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ro.fenbeto.pay.R.id.toolbar, 5);
        viewsWithIds.put(ro.fenbeto.pay.R.id.startMargin, 6);
        viewsWithIds.put(ro.fenbeto.pay.R.id.endMargin, 7);
        viewsWithIds.put(ro.fenbeto.pay.R.id.topIcon, 8);
        viewsWithIds.put(common.res.R.id.title, 9);
        viewsWithIds.put(ro.fenbeto.pay.R.id.message, 10);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags;

    public ProgressMessageBindingImpl(BindingComponent bindingComponent, View root) {
        // The array has 11 slots, indices 0 to 10, which matches the highest slot index used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewsWithIds));
    }

    private ProgressMessageBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Guideline) bindings[7], (TextView) bindings[10], (ProgressBar) bindings[2], (TextView) bindings[1], (Button) bindings[3], (Button) bindings[4], (Guideline) bindings[6], (TextView) bindings[9], (androidx.appcompat.widget.Toolbar) bindings[5], (ImageView) bindings[8]);
        // Every bit is set here, but invalidateAll below replaces this with 0x8 before the first
        // pass.
        dirtyFlags = -1;

        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        resultView.setTag(null);
        messageView.setTag(null);
        actionButton.setTag(null);
        secondaryView.setTag(null);
        // The root gets its tag here, after the views above had theirs cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bits are dropped. That is harmless
            // because 0x8 matches the 0x9, 0xA and 0xC masks, and every view is rebound.
            dirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setMessageText(String messageText) {
        this.messageText = messageText;
        synchronized (this) {
            // Example: if only this setter ran, flags is 0x1 in executeBindings. 0x1 & 0x9 is
            // non-zero, so the text is updated. The 0xA and 0xC blocks are skipped.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(470);
        super.requestRebind();
    }

    @Override
    public void setProgress(boolean progressmessage) {
        this.progress = progressmessage;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(497);
        super.requestRebind();
    }

    @Override
    public void setData(Boolean data) {
        this.data = data;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Bits are read and cleared under the lock, so a setter running during the pass sets bits
        // for the next pass instead of losing them.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        String messageTextStr = this.messageText;
        boolean isTextNull = this.progress;
        Boolean showHighConfidenceModel = this.data;
        boolean scanHighConfidenceModelEnable = false;
        // These defaults are never applied unless their bit is set, because the code that applies
        // them checks the same mask.
        int countDownProgressBarVisibility = View.VISIBLE;
        if ((flags & 0xA) != 0) {
            if ((flags & 0xA) != 0) {
                if (isTextNull) {
                    flags |= 0x20;
                } else {
                    flags |= 0x10;
                }
            }
            scanHighConfidenceModelEnable = !isTextNull;
            countDownProgressBarVisibility = isTextNull ? View.VISIBLE : View.GONE;
        }
        boolean showHighConfidenceModelNoneModel = false;
        boolean showHighConfidenceModelHasModel = false;
        if ((flags & 0xC) != 0) {
            showHighConfidenceModelNoneModel = BaseDataBinding.safeUnbox(showHighConfidenceModel);
            // The second value is the negation of the first, so the two buttons are shown exactly
            // when resultView is hidden. For example, data TRUE shows resultView and hides both
            // buttons.
            showHighConfidenceModelHasModel = BaseDataBinding.safeUnbox(Boolean.valueOf(!showHighConfidenceModelNoneModel));
        }
        if ((flags & 0xC) != 0) {
            ViewBindingAdapters.setVisible(resultView, showHighConfidenceModelNoneModel);
            ViewBindingAdapters.setVisible(actionButton, showHighConfidenceModelHasModel);
            ViewBindingAdapters.setVisible(secondaryView, showHighConfidenceModelHasModel);
        }
        if ((flags & 0x9) != 0) {
            TextBindingAdapter.setTextIfChanged(messageView, messageTextStr);
        }
        if ((flags & 0xA) != 0) {
            // When progress is true, messageView is visible and actionButton is disabled. When it
            // is false, messageView is GONE and actionButton is enabled.
            this.messageView.setVisibility(countDownProgressBarVisibility);
            this.actionButton.setEnabled(scanHighConfidenceModelEnable);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int localFieldId2) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }
}
