/*
 * Concrete binding for the about layout. The constructor takes five views from the root and marks
 * everything dirty. Each setter sets a bit in mDirtyFlags under the object lock. write() then
 * snapshots and clears those bits and pushes only the affected values into the views. Bit 1 means
 * subTitle changed, and bit 2 means the one-time resource titles are due.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

public final class AboutBindingImpl extends AboutBinding {
    private final LinearLayout mboundView0;
    private final HeaderView toolbar2;
    /**
     * Starts at -1, with every bit set, so a rebind reads as pending even before the constructor
     * narrows it to 2.
     */
    private long mDirtyFlags = -1;

    public AboutBindingImpl(getWorkInfosByTag bindingComponent, View root) {
        this(bindingComponent, root, adH_(bindingComponent, root, 5, null, null));
    }

    private AboutBindingImpl(getWorkInfosByTag bindingComponent, View root, Object[] bindings) {
        // Slots 4, 3 and 1 of the collected views become the privacy row, terms row and toolbar;
        // slots 0 and 2 are kept here as the root layout and the header.
        super(bindingComponent, root, (TitleRowView) bindings[4], (TitleRowView) bindings[3], (androidx.appcompat.widget.Toolbar) bindings[1]);
        this.privacyPolicyView.setTag((Object) null);
        this.termsView.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.toolbar2 = (HeaderView) bindings[2];
        this.toolbar2.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        RemoteActionCompatParcelizer(root);
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            // Assigns rather than ORs, so a full rebind replaces any pending subtitle bit; the
            // mask 3 below still includes bit 2, so subTitle is applied anyway.
            this.mDirtyFlags = 2;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void write() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the same lock means a setter running at the same time either lands
            // in this snapshot or leaves a fresh bit for the next write().
            this.mDirtyFlags = 0;
        }
        String subTitle = this.subTitle;
        // Bit 2 is set only by the full rebind, so the four resource titles are not reapplied on
        // every subtitle change.
        if ((dirtyFlags & 2) != 0) {
            this.privacyPolicyView.setTitle(this.privacyPolicyView.getResources().getString(ro.fenbeto.pay.R.string.about_privacy_policy_title));
            this.termsView.setTitle(this.termsView.getResources().getString(ro.fenbeto.pay.R.string.about_terms_and_conditions_title));
            this.toolbar2.setTitle(this.toolbar2.getResources().getString(ro.fenbeto.pay.R.string.application_name));
            this.toolbar.setTitle(this.toolbar.getResources().getString(ro.fenbeto.pay.R.string.about_title));
        }
        // Mask 3 covers the subtitle bit and the full-rebind bit, so the first write() also
        // applies subTitle, even while it is still null.
        if ((dirtyFlags & 3) != 0) {
            this.toolbar2.setSubTitle(subTitle);
        }
    }

    @Override
    public boolean write(int localFieldId, Object observable, int variableId) {
        // No observable fields are tracked, so a change notification never causes a rebind here.
        return false;
    }
}
