package o;

import shared.BindingComponent;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import ro.fenbeto.commons.model.BillModel;
import ro.fenbeto.pay.R;

public final class BillSelectItemBinding extends SingleResponse {
    // View ids mapped to their slots in the bound views array.
    private static final SparseIntArray sIdsWithViews = new SparseIntArray();
    /**
     * Bit 1 is alwaysShowStatus, bit 2 is bill, and bit 4 requests a full rebind.
     */
    private long dirtyFlags;
    
    static {
        BillSelectItemBinding.sIdsWithViews.put(R.id.startMargin, 8);
        BillSelectItemBinding.sIdsWithViews.put(R.id.endMargin, 9);
        BillSelectItemBinding.sIdsWithViews.put(R.id.endGuideline, 10);
        BillSelectItemBinding.sIdsWithViews.put(R.id.moreButton, 11);
    }
    
    public BillSelectItemBinding(final BindingComponent bindingComponent, final View view) {
        // 12 is the size of the view array; slots 8 to 11 are filled through the id map above.
        this(bindingComponent, view, mapViews(bindingComponent, view, 12, null, BillSelectItemBinding.sIdsWithViews));
    }
    
    private BillSelectItemBinding(final BindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (TextView)array[5], (ImageView)array[3], (TextView)array[4], (MarginGuideline)array[10], (MarginGuideline)array[9], (ImageView)array[11], (CardContainer)array[0], (TextView)array[2], (CheckBox)array[1], (MarginGuideline)array[8], (ImageView)array[6], (TextView)array[7]);
        // Starts fully dirty; invalidateBindings below narrows this to the full-rebind bit.
        this.dirtyFlags = -1L;
        this.amount.setTag((Object)null);
        this.providerLogo.setTag((Object)null);
        this.billTitle.setTag((Object)null);
        this.card.setTag((Object)null);
        this.providerName.setTag((Object)null);
        this.dueMarker.setTag((Object)null);
        this.statusIcon.setTag((Object)null);
        this.statusText.setTag((Object)null);
        this.attachRoot(view);
        this.invalidateBindings();
    }
    
    @Override
    public void invalidateBindings() {
        synchronized (this) {
            // Bit 4 is inside both masks used below (7 and 6), so every view is rebound.
            this.dirtyFlags = 4L;
        }
        this.scheduleRebind();
    }
    
    @Override
    public boolean hasPendingChanges() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void setAlwaysShowStatus(final Boolean alwaysShowStatus) {
        // The field is written before the dirty bit is set, so the scheduled rebind reads the new
        // value.
        this.alwaysShowStatus = alwaysShowStatus;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(351);
        super.scheduleRebind();
    }
    
    @Override
    public void setBill(final BillModel bill) {
        this.bill = bill;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(31);
        super.scheduleRebind();
    }
    
    @Override
    public void applyBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets its bit
            // again and gets another rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean alwaysShowStatusValue = this.alwaysShowStatus;
        final BillModel bill = this.bill;
        // 7 = alwaysShowStatus (1) | bill (2) | full rebind (4); the status, amount, card colour
        // and visibility depend on both inputs.
        final long statusFlags = 7L & dirtyFlags;
        int statusTextColor;
        boolean conditionalStatus;
        String consumptionPoint;
        Drawable placeholder;
        String consumptionPointIconUrl;
        String formattedAmount;
        String provider;
        Drawable statusDrawable;
        String humanReadableStatus;
        boolean statusAlwaysShown;
        boolean checked;
        boolean noConsumptionPoint;
        billDetails: {
            if (statusFlags != 0L) {
                statusAlwaysShown = DataBindingBase.unboxBoolean(alwaysShowStatusValue);
                if (statusFlags != 0L) {
                    dirtyFlags |= statusAlwaysShown ? 16384L : 8192L;
                }
                // A null bill leaves the item unchecked, with no status, amount or colour.
                if (bill != null) {
                    checked = bill.isChecked();
                }
                else {
                    checked = false;
                }
                if ((7L & dirtyFlags) != 0L) {
                    dirtyFlags |= checked ? 1024L : 512L;
                }
                if (bill != null) {
                    statusDrawable = bill.getStatusDrawable(statusAlwaysShown);
                    humanReadableStatus = bill.getHumanReadableStatus(statusAlwaysShown);
                    formattedAmount = bill.getFormattedAmount(statusAlwaysShown);
                    statusTextColor = bill.getStatusTextColor(statusAlwaysShown);
                }
                else {
                    statusDrawable = null;
                    humanReadableStatus = null;
                    formattedAmount = null;
                    statusTextColor = 0;
                }
                conditionalStatus = !statusAlwaysShown;
                if ((7L & dirtyFlags) != 0L) {
                    dirtyFlags |= conditionalStatus ? 16L : 8L;
                }
                // 6 = bill (2) | full rebind (4); the title, provider and logo do not depend on
                // alwaysShowStatus.
                final long billFlags = 6L & dirtyFlags;
                if (billFlags != 0L) {
                    if (bill != null) {
                        consumptionPoint = bill.getConsumptionPoint();
                        consumptionPointIconUrl = bill.getConsumptionPointIconUrl();
                        provider = bill.getProvider();
                    }
                    else {
                        consumptionPointIconUrl = null;
                        provider = null;
                        consumptionPoint = null;
                    }
                    noConsumptionPoint = TextUtils.isEmpty(consumptionPoint);
                    if (billFlags != 0L) {
                        // 4352 = 4096 | 256 and 2176 = 2048 | 128; these only record the branch
                        // taken and are not read in this method.
                        dirtyFlags |= noConsumptionPoint ? 4352L : 2176L;
                    }
                    // Without a consumption point the scanned-bill icon is used, otherwise
                    // ic_pago_home.
                    placeholder = noConsumptionPoint
                            ? ResourceDrawables.getDrawable(this.providerLogo.getContext(), R.drawable.ic_scanned_bill)
                            : ResourceDrawables.getDrawable(this.providerLogo.getContext(), R.drawable.ic_pago_home);
                    // Skips the resets below, keeping the bill values just read.
                    break billDetails;
                }
            }
            else {
                checked = false;
                formattedAmount = null;
                statusDrawable = null;
                humanReadableStatus = null;
                statusAlwaysShown = false;
                statusTextColor = 0;
                conditionalStatus = false;
            }
            // Reached when the bill bits are clear, so the bill values are emptied and the 6L
            // block below is skipped.
            consumptionPoint = null;
            placeholder = null;
            consumptionPointIconUrl = null;
            provider = null;
            noConsumptionPoint = false;
        }
        boolean hasAmountDue;
        // 0x2010 = 8192 | 16, both set only when the status is not always shown; otherwise
        // hasAmountDue is never asked for and stays false.
        if ((0x2010L & dirtyFlags) != 0L && bill != null) {
            hasAmountDue = bill.hasAmountDue();
        }
        else {
            hasAmountDue = false;
        }
        // A bill without a consumption point gets the fixed scanned-bill title instead.
        final String titleText = (6L & dirtyFlags) != 0L
                ? noConsumptionPoint ? this.billTitle.getResources().getString(R.string.pago_scanned_bill)
                : consumptionPoint : null;
        final long cardFlags = 7L & dirtyFlags;
        int cardColor;
        if (cardFlags != 0L) {
            boolean highlighted;
            if (checked) {
                // Highlighted only when the bill is checked and the status is not always shown.
                highlighted = conditionalStatus;
            }
            else {
                highlighted = false;
            }
            dirtyFlags = cardFlags != 0L ? (highlighted ? 64L : 32L) | dirtyFlags : dirtyFlags;
            CardContainer cardView;
            int colorRes;
            if (highlighted) {
                cardView = this.card;
                colorRes = R.color.yellowLight3ToGreyDark5;
            }
            else {
                cardView = this.card;
                colorRes = R.color.btWhiteToGreyDark3;
            }
            cardColor = resolveColor(cardView, colorRes);
        }
        else {
            cardColor = 0;
        }
        final long visibilityFlags = 7L & dirtyFlags;
        boolean showStatus;
        boolean showDueMarker;
        if (visibilityFlags != 0L) {
            // The due marker appears only in conditional mode; the icon and text show when always
            // shown or when an amount is due.
            showDueMarker = conditionalStatus ? hasAmountDue : false;
            showStatus = statusAlwaysShown ? true : hasAmountDue;
        }
        else {
            showStatus = false;
            showDueMarker = false;
        }
        if (visibilityFlags != 0L) {
            TextBindings.setTextIfChanged(this.amount, formattedAmount);
            this.card.setCardBackgroundColor(cardColor);
            VisibilityBindings.setVisible(this.dueMarker, showDueMarker);
            VisibilityBindings.setVisible(this.statusIcon, showStatus);
            ImageBindings.refreshImageDrawable(this.statusIcon, statusDrawable, null);
            TextBindings.setTextIfChanged(this.statusText, humanReadableStatus);
            this.statusText.setTextColor(statusTextColor);
            VisibilityBindings.setVisible(this.statusText, showStatus);
        }
        if ((6L & dirtyFlags) != 0L) {
            // The provider logo reloads only when the bill or full-rebind bit is set.
            ImageBindings.loadImageIntoView(this.providerLogo, consumptionPointIconUrl, placeholder, false, true, false, null);
            TextBindings.setTextIfChanged(this.billTitle, titleText);
            TextBindings.setTextIfChanged(this.providerName, provider);
        }
    }
    
    @Override
    public boolean onObservedFieldChanged(final int n, final Object o, final int n2) {
        // There are no observed fields, so this never asks for a rebind.
        return false;
    }
}
