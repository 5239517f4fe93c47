/*
 * Binds a fixed fifteen-view layout and writes values into three of those views. The constructor
 * collects the views, passes them to GoodToKnowBindingBase, clears four tags and calls
 * invalidateAll. From then on mDirtyFlags, guarded by the instance lock, records pending work
 * until executeBindings snapshots it. That pass applies the action button's enabled state, and on
 * a full bind also the footer shadows and the toolbar title.
 */
package o;

import shared.DrawableLoader;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class GoodToKnowBinding extends GoodToKnowBindingBase  {

    /**
     * Maps layout view ids to slots 4–14 of the bindings array; slots 0–3 (root, toolbar, footer,
     * action button) are not in this table.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ro.fenbeto.pay.R.id.descriptionView, 4);
        VIEWS_WITH_IDS.put(ro.fenbeto.pay.R.id.startMargin, 5);
        VIEWS_WITH_IDS.put(ro.fenbeto.pay.R.id.endMargin, 6);
        VIEWS_WITH_IDS.put(ro.fenbeto.pay.R.id.goodToKnowCloseButton, 7);
        VIEWS_WITH_IDS.put(ro.fenbeto.pay.R.id.goodToKnowImage, 8);
        VIEWS_WITH_IDS.put(ro.fenbeto.pay.R.id.goodToKnowTitle, 9);
        VIEWS_WITH_IDS.put(ro.fenbeto.pay.R.id.goodToKnowSubtitle, 10);
        VIEWS_WITH_IDS.put(ro.fenbeto.pay.R.id.goodToKnowTimer, 11);
        VIEWS_WITH_IDS.put(ro.fenbeto.pay.R.id.goodToKnowTimerImage, 12);
        VIEWS_WITH_IDS.put(ro.fenbeto.pay.R.id.stepsRecyclerView, 13);
        VIEWS_WITH_IDS.put(ro.fenbeto.pay.R.id.overdraftAgreement, 14);
    }
    /**
     * Pending-work bits, where 0x2 means full rebind. Every bit starts set, but the constructor's
     * invalidateAll overwrites that with 0x2.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public GoodToKnowBinding(DataBindingComponent bindingComponent, View root) {
        // The count 15 matches slots 0–14 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, VIEWS_WITH_IDS));
    }
    private GoodToKnowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (createDefaultTracer) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[12]
            , (TextView) bindings[9]
            , (OneOffUIEventFinishFlowError) bindings[2]
            , (UIEventOnFragmentResultOnPermissionsScreenResultCanceled) bindings[14]
            , (createDefaultTracer) bindings[5]
            , (UIEventOnFragmentResultOnNfcFlowResult) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Tags are cleared on the views at slots 0–3, the ones VIEWS_WITH_IDS does not list.
        this.actionButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // full-bind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a flag set while the bindings below run is
            // kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.enabled;
        boolean enabledGetValue = false;

        // Mask 0x3 includes the full-bind bit: after invalidateAll, 0x2 & 0x3 = 0x2, so enabled is
        // reapplied too.
        if ((dirtyFlags & 0x3L) != 0) {
            enabledGetValue = ViewDataBinding.safeUnbox(enabled);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setEnabled(enabledGetValue);
        }
        // Only a full bind (bit 0x2) sets the footer drawables and the toolbar title from
        // R.string.empty.
        if ((dirtyFlags & 0x2L) != 0) {
            this.footerView.setShadowBottom(DrawableLoader.loadDrawable(footerView.getContext(), ro.fenbeto.pay.R.drawable.shadow_bottom_to_up));
            this.footerView.setShadowTop(DrawableLoader.loadDrawable(footerView.getContext(), ro.fenbeto.pay.R.drawable.shadow_top_to_bottom));
            java.lang.String toolbarTitle = toolbar.getResources().getString(ro.fenbeto.pay.R.string.empty);
            this.toolbar.setTitle(toolbarTitle);
        }
    }

}
