/*
 * Binds a provider list row. Setters store the status text, provider model or selected flag, mark
 * a bit in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * bits, then pushes derived values into the row's views. Bit 0x1 tracks status text, 0x2 the
 * model, 0x4 selection and 0x8 a full invalidate, so each group of views is refreshed only when
 * one of its inputs changed. Each method that touches mDirtyFlags does so inside a block
 * synchronized on the binding.
 */
package o;

import app.pago.rca.domain.models.person.PagoCompany;
import shared.ProviderState;

import shared.BindingComponent;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ro.fenbeto.feature_pago.model.PagoProviderModel;
import ro.fenbeto.feature_pago.model.ProviderModel;
import android.util.SparseIntArray;

public final class ProviderItemBinding extends ViewBindingBase {
    /**
     * Maps layout view ids to slots in the nine-element array that mapBindings fills. Static
     * blocks run in source order at class load, so the ids added further down for slots 2, 4 and 5
     * are also present before any constructor runs.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 8 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        ProviderItemBinding.sViewsWithIds.put(ro.fenbeto.pay.R.id.startMargin, 7);
        ProviderItemBinding.sViewsWithIds.put(ro.fenbeto.pay.R.id.endMargin, 8);
    }

    public ProviderItemBinding(
            final BindingComponent dataBindingComponent,
            final View view
    ) {
        // Resolves the row's views into a nine-slot array using sViewsWithIds, then hands that
        // array to the private constructor.
        this(
                dataBindingComponent,
                view,
                ViewBindingBase.mapBindings(dataBindingComponent, view, 9, null, ProviderItemBinding.sViewsWithIds)
        );
    }

    private ProviderItemBinding(
            final BindingComponent dataBindingComponent,
            final View view,
            final Object[] array
    ) {
        // Array slots are cast to the view types the superclass expects. Slot 0 is the row layout,
        // and slots 7 and 8 are the two margin views registered in the static block.
        super(
                dataBindingComponent,
                view,
                (ProviderHeaderView) array[6],
                (ProviderItemLayout) array[0],
                (FrameLayout) array[1],
                (MarginView) array[8],
                (PagoCompany) array[2],
                (ImageView) array[3],
                (ImageView) array[5],
                (MarginView) array[7],
                (TextView) array[4]);
        this.ivSelected.setTag(null);
        this.flContainer.setTag(null);
        this.ivLogo.setTag(null);
        this.vSelectionState.setTag(null);
        this.ivStatusIcon.setTag(null);
        this.ivImage.setTag(null);
        this.tvStatus.setTag(null);
        // After the views' tags are reset, the root is tagged and invalidateAll marks the row
        // fully dirty, so the first executeBindings writes every view.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 8 is the full-invalidate bit, and every mask in
            // executeBindings (0x9, 0xA, 0xC, 0xE) includes it.
            this.mDirtyFlags = 8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingUpdates() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(
            final int n,
            final Object o,
            final int n2
    ) {
        // No observable fields are tracked, so a field change never causes a rebind through this
        // path.
        return false;
    }

    /**
     * Each setter follows the same order: store the value in the superclass field, set its dirty
     * bit under the lock, notify its property id, then request a rebind. This one sets bit 0x1.
     */
    @Override
    public void setStatusText(final String statusText) {
        super.statusText = statusText;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2, which drives the status text, status icon drawable, image, logo state and
     * status visibility.
     */
    @Override
    public void setProviderModel(final PagoProviderModel providerModel) {
        super.providerModel = providerModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        super.notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * Sets bit 0x4. Selection affects only vSelectionState and the status icon's visibility.
     */
    @Override
    public void setSelected(final boolean selected) {
        super.selected = selected;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        super.notifyPropertyChanged(304);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        // Copies and clears the flags in one locked step. A setter that runs during this pass
        // therefore sets fresh bits and triggers a later pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String statusText = super.statusText;
        final PagoProviderModel providerModel = super.providerModel;
        final boolean selected = super.selected;
        String imageUrl;
        Drawable statusDrawable;
        String humanReadableStatus;
        boolean notOnlyScanned;
        boolean notConnected;
        // Mask 0xE means the model, the selection or a full invalidate changed. Values left null
        // here while the model bit is clear are never applied, because the view updates below are
        // guarded by the same bits.
        if ((mDirtyFlags & 0xEL) != 0x0L) {
            if ((mDirtyFlags & 0xAL) != 0x0L) {
                ProviderState providerState;
                if (providerModel != null) {
                    humanReadableStatus = providerModel.getHumanReadableStatus();
                    statusDrawable = providerModel.getStatusDrawable();
                    providerState = providerModel.getProviderState();
                } else {
                    providerState = null;
                    humanReadableStatus = null;
                    statusDrawable = null;
                }
                // A null model gives a null state, which counts as not connected. The outcome is
                // also recorded as bit 0x200 (not connected) or 0x100 (connected) for the logo
                // check below.
                notConnected = (providerState != ProviderState.CONNECTED);
                if (notConnected) {
                    mDirtyFlags |= 0x200L;
                } else {
                    mDirtyFlags |= 0x100L;
                }
            } else {
                notConnected = false;
                humanReadableStatus = null;
                statusDrawable = null;
            }
            ProviderModel providerEntityModel = null;
            if (providerModel != null) {
                providerEntityModel = providerModel.getProviderEntityModel();
            }
            // Example: with only selection dirty (0x4), the image URL stays null, but the image
            // view is left untouched because the 0xA block below is skipped.
            imageUrl = (mDirtyFlags & 0xAL) != 0x0L && providerEntityModel != null
                    ? providerEntityModel.getImageUrl() : null;
            // Reads onlyScanned from the entity model, unlike the logo check below, which reads it
            // from the provider model itself. A missing entity counts as not only-scanned.
            notOnlyScanned = !(providerEntityModel != null ? providerEntityModel.getOnlyScanned() : false);
            if (notOnlyScanned) {
                mDirtyFlags |= 0x20L;
            } else {
                mDirtyFlags |= 0x10L;
            }
        } else {
            imageUrl = null;
            statusDrawable = null;
            humanReadableStatus = null;
            notOnlyScanned = false;
            notConnected = false;
        }
        // Status text shows only when the entity is not only-scanned (bit 0x20) and the account
        // type is not SCAN. A null model passes the type check, since null differs from SCAN.
        boolean showStatus = (mDirtyFlags & 0x20L) != 0x0L
                && (providerModel != null ? providerModel.getAccountType() : null) != AccountType.SCAN;
        // Evaluated only when the model is not connected (bit 0x200), and false otherwise.
        final boolean modelNotOnlyScanned = (mDirtyFlags & 0x200L) != 0x0L
                ? !(providerModel != null ? providerModel.getOnlyScanned() : false) : false;
        if ((mDirtyFlags & 0xEL) != 0x0L) {
            if (!notOnlyScanned) {
                showStatus = false;
            }
            if (showStatus) {
                mDirtyFlags |= 0x80L;
            } else {
                mDirtyFlags |= 0x40L;
            }
        } else {
            showStatus = false;
        }
        // Example: a CONNECTED model sets bit 0x100, so both modelNotOnlyScanned and the logo's
        // enabled state are false.
        final boolean logoEnabled = (mDirtyFlags & 0xAL) != 0x0L && notConnected ? modelNotOnlyScanned : false;
        // The status icon shows only when the status is shown and the row is not selected, so
        // selecting a row hides it.
        final boolean statusIconVisible = (mDirtyFlags & 0xEL) != 0x0L
                ? (!showStatus ? false : (mDirtyFlags & 0x80L) != 0x0L ? !selected : false) : false;
        // Mask 0x9 applies the status text when it changed or on a full invalidate.
        if ((mDirtyFlags & 0x9L) != 0x0L) {
            ProviderBindings.setText(this.ivSelected, statusText);
        }
        if ((mDirtyFlags & 0xAL) != 0x0L) {
            ProviderBindings.bindProvider(this.ivSelected, providerModel);
            ViewBindings.setEnabled(this.ivLogo, logoEnabled);
            ImageBindings.refreshImageDrawable(this.ivStatusIcon, statusDrawable, null);
            ImageBindings.loadImageIntoView(this.ivImage, imageUrl, null, false, true, true, null);
            TextBindings.setTextIfChanged(this.tvStatus, humanReadableStatus);
            ViewBindings.setVisible(this.tvStatus, showStatus);
        }
        // Mask 0xC refreshes the selection state on a selection change or a full invalidate.
        if ((mDirtyFlags & 0xCL) != 0x0L) {
            ViewBindings.setEnabled(this.vSelectionState, selected);
        }
        // Icon visibility depends on both the model and the selection, so it uses the wider mask
        // 0xE.
        if ((mDirtyFlags & 0xEL) != 0x0L) {
            ViewBindings.setVisible(this.ivStatusIcon, statusIconVisible);
        }
    }

    private ImageView providerIv;

    private androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(ro.fenbeto.pay.R.id.providerIv, 2);
    }

    static {
        sViewsWithIds.put(ro.fenbeto.pay.R.id.imageViewGuideline, 4);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.selectedImageViewGuideline, 5);
    }

    private ImageView providerLogo;

    private ImageView selectedMarker;

    private long dirtyFlags = -1L;

    /**
     * model, enabled and title are plain fields whose setters neither mark dirty bits nor request
     * a rebind.
     */
    protected PagoProviderModel model;

    protected boolean enabled;

    protected String title;

    public toValueArray header;

    public verifyWellFormed footer;

    public FrameLayout container;

    public createDefaultTracer amountLabel;

    public PagoCompany company;

    public ImageView companyLogo;

    public ImageView arrowIcon;

    public createDefaultTracer subtitle;

    public TextView name;

    /**
     * Takes the views directly and stores them in the public fields. Unlike the array-based path,
     * it does not call invalidateAll.
     */
    protected ProviderItemBinding(Object bindingComponent, View root, toValueArray header, verifyWellFormed footer, FrameLayout container, createDefaultTracer amountLabel, PagoCompany company, ImageView companyLogo, ImageView arrowIcon, createDefaultTracer subtitle, TextView name) {
        super(bindingComponent, root, 0);
        this.header = header;
        this.footer = footer;
        this.container = container;
        this.amountLabel = amountLabel;
        this.company = company;
        this.companyLogo = companyLogo;
        this.arrowIcon = arrowIcon;
        this.subtitle = subtitle;
        this.name = name;
    }

    public PagoProviderModel getModel() {
        return model;
    }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public void setModel(PagoProviderModel model) { this.model = model; }

    public void setTitle(String title) { this.title = title; }
}
