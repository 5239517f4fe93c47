/*
 * Binds a provider-details screen: it resolves nine views from the root, then turns two boolean
 * variables, enabled and invoke, into view visibility. Each setter stores its value, sets one bit
 * in mDirtyFlags, notifies listeners and requests a rebind. executeBindings later takes and clears
 * those bits under the object lock and touches only views whose inputs changed. A full rebind,
 * requested by invalidateAll, also fills in the empty-state icon, title and subtitle and the
 * toolbar title from resources.
 */
package app;

import shared.BindingComponent;

import android.view.View;

import o.AccessDescription;
import o.AuthorityInformationAccess;
import androidx.constraintlayout.widget.Guideline;
import o.ViewBindingAdapters;

public final class ProviderDetailsBindingImpl extends ProviderDetailsBinding {

    /**
     * Ids here are views with no binding expression; they fill slots 5 to 8 of the nine-entry
     * bindings array, and the tagged views fill slots 0 to 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ro.fenbeto.pay.R.id.deleteProviderIv, 5);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.providerIv, 6);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.startGuideline, 7);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.endGuideline, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final OverlayView mboundView2;
    private final EmptyStateView mboundView4;
    // one bit per changed variable, 0x4 requests a full rebind
    private long mDirtyFlags = -1L;

    public ProviderDetailsBindingImpl(BindingComponent bindingComponent, View root) {
        // mapBindings makes one pass over the view tree of root and returns nine slots, which the
        // private constructor casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ProviderDetailsBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (UIEventOnFragmentResultOnNfcFlowResult) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (Guideline) bindings[8]
            , (AuthorityInformationAccess) bindings[6]
            , (Guideline) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so they do
        // not stay on the views after binding.
        this.imageHolder.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (OverlayView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (EmptyStateView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleView.setTag(null);
        this.setView(root);
        // Runs last, after every view field is assigned, because the scheduled executeBindings
        // reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a full rebind recomputes every output anyway, so the
                // single bit 0x4 is enough.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setEnabled(boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            // Bit 0x1 marks enabled; the number passed to notifyPropertyChanged is the property id
            // that listeners watch.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(513);
        super.requestRebind();
    }
    @Override
    public void setInvoke(boolean Invoke) {
        this.invoke = Invoke;
        synchronized(this) {
            // Bit 0x2 marks invoke.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so updates arrive only through the setters.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabledValue = enabled;
        boolean invokeValue = invoke;
        // The icon id is looked up only on a full rebind; otherwise it stays 0, and it is never
        // applied then, because its block also needs bit 0x4.
        int emptyIcon = (dirtyFlags & 0x4L) != 0 ? ro.fenbeto.pay.R.drawable.ic_pago_empty_bills_history : 0;
        // 0x7 covers enabled, invoke and full rebind; when any of them changed, helper bit 0x10
        // records that invoke is false and 0x8 that it is true.
        long stateDirty = dirtyFlags & 0x7L;
        boolean notInvoke;
        if (stateDirty != 0) {
            notInvoke = !invokeValue;
            if (stateDirty != 0) {
                if (notInvoke) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        } else {
            notInvoke = false;
        }
        // imageHolder shows only when invoke and enabled are both false: with enabled=false and
        // invoke=false, bit 0x10 is set and the value is !false = true, while invoke=true forces
        // false in the check below.
        boolean imageHolderVisible = (dirtyFlags & 0x10L) != 0 ? !enabledValue : false;
        long imageHolderDirty = dirtyFlags & 0x7L;
        if (imageHolderDirty == 0 || !notInvoke) {
            imageHolderVisible = false;
        }
        if (imageHolderDirty != 0) {
            ViewBindingAdapters.setVisible(this.imageHolder, imageHolderVisible);
        }
        // The overlay follows invoke directly and is refreshed when invoke changed or on a full
        // rebind (0x2|0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView2, invokeValue);
        }
        // The empty-state view follows enabled and is refreshed on 0x1 or 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView4, enabledValue);
        }
        // No variable feeds this static content, so it is written only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            AccessDescription.IconCompatParcelizer(this.mboundView4, emptyIcon);
            AccessDescription.ActivityViewModelLazyKt(this.mboundView4, this.mboundView4.getResources().getString(ro.fenbeto.pay.R.string.pago_empty_history_bills_subtitle));
            AccessDescription.write(this.mboundView4, this.mboundView4.getResources().getString(ro.fenbeto.pay.R.string.pago_empty_history_bills_title));
            this.titleView.setTitle(this.titleView.getResources().getString(ro.fenbeto.pay.R.string.pago_provider_details_toolbar_title));
        }
    }
}
