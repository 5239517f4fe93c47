/*
 * Binds a validation-result layout: a scroll view, a progress bar, message, detail and title
 * texts, and an illustration image, gathered by adH_ from the root into a six-slot array. Setting
 * uploadInProgress marks dirty bit 0 and schedules a rebind. write() takes and clears the dirty
 * flags at once. If bit 0 or 1 is set, it shows the progress bar and hides both texts, or the
 * reverse. The message text is set only on a full rebind, which is bit 1.
 */
package o;

import android.view.View;

public final class ValidationResultBindingImpl extends ValidationResultBinding {
    /**
     * Maps ids of views without binding expressions to slots 4 and 5, which the super constructor
     * receives as the image and the title.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // bit 0: uploadInProgress changed, bit 1: full rebind requested
    private long mDirtyFlags = -1;
    private final android.widget.ProgressBar mProgressBar;
    private final android.widget.ScrollView mScrollView;

    static {
        sViewsWithIds.put(ro.fenbeto.pay.R.id.tutorialIllustration, 4);
        sViewsWithIds.put(c.a.R.id.title, 5);
    }

    public ValidationResultBindingImpl(getWorkInfosByTag bindingComponent, View root) {
        // Six is the number of slots in the bindings array, which covers indices 0 to 5.
        this(bindingComponent, root, adH_(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ValidationResultBindingImpl(getWorkInfosByTag bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[4]
        );
        // Clearing the layout tags used to locate views leaves them free for other use.
        this.messageText.setTag(null);
        this.mScrollView = (android.widget.ScrollView) bindings[0];
        this.mScrollView.setTag(null);
        this.mProgressBar = (android.widget.ProgressBar) bindings[1];
        this.mProgressBar.setTag(null);
        this.detailText.setTag(null);
        RemoteActionCompatParcelizer(root);
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            // Plain assignment replaces any pending flags with the full-rebind bit before the
            // rebind is requested.
            mDirtyFlags = 0x2L;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
        synchronized (this) {
            // Reports pending work whenever any dirty bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setUploadInProgress(Boolean value) {
        this.uploadInProgress = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is scheduled through the superclass.
        notifyPropertyChanged(303);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean write(int localFieldId, Object variable, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    public void write() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives mid-write sets
        // fresh flags and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean uploadInProgress = this.uploadInProgress;
        // Either a changed upload flag or a full rebind forces the visibility to be recomputed.
        long uploadDirty = dirtyFlags & 0x3L;
        int progressVisibility;
        int contentVisibility;

        if (uploadDirty != 0) {
            boolean inProgress = safeUnbox(uploadInProgress);
            if (uploadDirty != 0) {
                dirtyFlags |= inProgress ? 0x28L : 0x14L;
            }
            // texts are hidden while the progress bar is shown
            contentVisibility = inProgress ? View.GONE : View.VISIBLE;
            progressVisibility = !inProgress ? View.GONE : View.VISIBLE;
        } else {
            // These defaults are never applied, because the visibilities are used only when bit 0
            // or 1 is set.
            progressVisibility = 0;
            contentVisibility = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The message text is loaded from a string resource only on a full rebind, not on each
            // upload-state change.
            dependencies.adR_(this.messageText, BackendDocumentValidationsManager_Factory.RemoteActionCompatParcelizer(messageText.getResources().getString(CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.setIgnoringCancel)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: inProgress true makes both texts GONE and the progress bar VISIBLE; false
            // does the reverse.
            this.messageText.setVisibility(contentVisibility);
            this.mProgressBar.setVisibility(progressVisibility);
            this.detailText.setVisibility(contentVisibility);
        }
    }
}
