/*
 * Binds an agreements section layout to two boolean inputs through a bit mask of pending changes.
 * The constructor casts the views array filled by mapBindings into the superclass fields, clears
 * tags on the bound views and calls invalidateAll. Setters store a value, set its bit and request
 * a rebind. executeBindings later takes and clears the mask under the lock and updates only the
 * views whose bits are set, with bit 4 driving the one-time text and shadow setup.
 */
package app;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ro.fenbeto.pay.R;
import o.ViewBindingAdapters;

public final class AgreementsSectionBindingImpl extends AgreementsSectionBinding {
    /**
     * Maps layout view ids to slots 4 to 8 of the 9-slot views array; slots 0 to 3 (root, shadow
     * layout, two buttons) are read directly in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is documentsEnabled, bit 2 is enabled and bit 4 is a full refresh; zero means nothing
     * is pending.
     */
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    private final ShadowLayout shadowLayout;

    static {
        sViewsWithIds.put(R.id.startMargin, 4);
        sViewsWithIds.put(R.id.endMargin, 5);
        sViewsWithIds.put(R.id.agreementsTitle, 6);
        sViewsWithIds.put(R.id.agreementsStartMargin, 7);
        sViewsWithIds.put(R.id.agreementsEndMargin, 8);
    }

    public AgreementsSectionBindingImpl(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private AgreementsSectionBindingImpl(BindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (Spacer) views[8], (Spacer) views[7], (TextView) views[6], (RoundButton) views[2], (RoundButton) views[3], (Spacer) views[5], (Spacer) views[4]);
        this.dirtyFlags = -1L;
        this.agreementsTitleView.setTag(null);
        this.creditCardTitleView.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.shadowLayout = (ShadowLayout) views[1];
        this.shadowLayout.setTag(null);
        setRootTag(view);
        // This replaces the -1 set above with 4, so the first executeBindings runs the full setup.
        invalidateAll();
    }

    @Override // app.BaseBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // app.BaseBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // app.AgreementsSectionBinding
    public void setDocumentsEnabled(boolean documentsEnabled) {
        this.documentsEnabled = documentsEnabled;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(278);
        super.requestRebind();
    }

    @Override // app.BaseBinding
    public void executeBindings() {
        long dirty;
        // Copying and zeroing the mask inside the lock means a setter called during binding sets
        // fresh bits for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean documentsEnabled = this.documentsEnabled;
        boolean enabled = this.enabled;
        boolean shadowChanged = (dirty & 6) != 0;
        if ((dirty & 4) != 0) {
            BindingAdapters.setActivated(this.agreementsTitleView, true);
            BindingAdapters.setText(this.agreementsTitleView, this.agreementsTitleView.getResources().getString(R.string.agreements));
            BindingAdapters.setText(this.creditCardTitleView, this.creditCardTitleView.getResources().getString(R.string.credit_card_documents));
            this.shadowLayout.setShadowBottom(DrawableUtils.loadDrawable(this.shadowLayout.getContext(), R.drawable.shadow_bottom_to_up));
            this.shadowLayout.setShadowTop(DrawableUtils.loadDrawable(this.shadowLayout.getContext(), R.drawable.shadow_top_to_bottom));
        }
        // Mask 5 matches bit 1 or the full-refresh bit: for dirty 1, 1&5=1 runs this block while
        // 1&4=0 and 1&6=0 skip the others.
        if ((dirty & 5) != 0) {
            ViewBindingAdapters.setViewEnabled(this.creditCardTitleView, documentsEnabled);
        }
        // Mask 6 also matches bit 4, so a full refresh reapplies enabled to the shadow layout.
        if ((dirty & 6) != 0) {
            ViewBindingAdapters.setViewEnabled(this.shadowLayout, enabled);
        }
    }

    @Override // app.BaseBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so field changes never trigger a rebind here.
        return false;
    }
}
