/*
 * Binds a screen with amount and description inputs, two card views, a toolbar, a progress bar and
 * fixed texts to six variables. Each setter stores its variable, sets its own bit in dirtyFlags
 * under the lock and requests a rebind. Changes inside the two observable strings set the same
 * bits through write(int, Object, int). The no-argument write() then takes and clears the flags
 * and updates only the views whose bits are set. Two inverse callbacks copy what the user types
 * back into the observables.
 */
package o;

import app.ObservableValue;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class OnDeviceValidationType extends OnDeviceValidationTransformer_Factory {

    /**
     * Views with no binding expression, found by id; each value is that view's slot in the
     * 14-entry bindings array (indices 11 to 13), after the tagged views at 0 to 10.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ro.fenbeto.pay.R.id.scrollView, 11);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.cardsContainer, 12);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.detailsContainer, 13);
    }


    private final RelativeLayout rootLayout;
    private final ProgressBar progressBar;
    /**
     * Runs when the amount input reports a change: it copies the input's current text into the
     * amount observable so user edits reach the model, and does nothing while no observable is
     * set.
     */
    private InverseBindingCallback amountCallback = new InverseBindingCallback() {
        @Override public void write() {
            String previousValue = amountInput.currentValue();
            ObservableValue<String> amount = OnDeviceValidationType.this.amount;
            if (amount != null) {
                amount.set(previousValue);
            }
        }
    };
    /**
     * Works like amountCallback for the description input, writing into the description
     * observable.
     */
    private InverseBindingCallback cardCallback = new InverseBindingCallback() {
        @Override public void write() {
            String previousValue = descriptionInput.currentValue();
            ObservableValue<String> card = OnDeviceValidationType.this.description;
            if (card != null) {
                card.set(previousValue);
            }
        }
    };
    // Bits 0x1..0x20 mark changed variables, 0x40 requests a full rebind.
    private long dirtyFlags = -1;
    /**
     * mapBindings resolves 14 views into the array that the private constructor hands out by index
     * to the superclass and to the two fields held here.
     */
    public OnDeviceValidationType(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private OnDeviceValidationType(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (IncludedLayoutBinding) bindings[9], (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[13], (CardItemView) bindings[7], (CardSelectorView) bindings[8]
            , (TextView) bindings[2], (FlowTaskInteractiveTask) bindings[4], (ScrollView) bindings[11]
            , (TextView) bindings[3], (FlowTaskInteractiveTask) bindings[5], (androidx.appcompat.widget.Toolbar) bindings[1]
            , (TextView) bindings[6]);
        // Tags are cleared once the views are held in fields; setRootTag is then given the root,
        // and invalidateAll replaces the initial all-ones flag value with 0x40 so the first pass
        // is a full one.
        this.amountLabel.setTag(null);
        this.amountInput.setTag(null);
        this.descriptionInput.setTag(null);
        this.descriptionLabel.setTag(null);
        this.sourceCardView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[10];
        this.progressBar.setTag(null);
        this.infoText.setTag(null);
        this.targetCardView.setTag(null);
        this.toolbar.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Assigning 0x40 rather than OR-ing it in is enough, because every branch in write() also
        // tests bit 0x40.
        synchronized(this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a change inside an observable.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void read(ObservableValue<String> description) {
        // Registers description under local field id 0, the slot whose changes set bit 0x1, the
        // same bit this setter marks.
        write(0, description);
        this.description = description;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void write(ObservableValue<String> amount) {
        // Amount goes under local field id 1, whose changes set bit 0x2.
        write(1, amount);
        this.amount = amount;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setSourceCard(FlowTaskAwaitingNextTask sourceCard) {
        this.sourceCard = sourceCard;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public void write(Boolean loading) {
        // Loading is stored as a plain value and not observed, so only this setter marks bit 0x8.
        this.loading = loading;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(568);
        super.requestRebind();
    }

    @Override
    public void setCardListener(FlowTaskAwaitingNextTask cardListener) {
        this.cardListener = cardListener;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(576);
        super.requestRebind();
    }

    @Override
    public boolean write(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes; localFieldId selects which one, and the
        // result says whether a rebind is needed. Any id other than 0 or 1 returns false.
        switch (localFieldId) {
            case 0 :
                return onAmountChanged((ObservableValue<String>) object, fieldId);
            case 1 :
                return onCardChanged((ObservableValue<String>) object, fieldId);
        }
        return false;
    }
    private boolean onAmountChanged(ObservableValue<String> value, int fieldId) {
        // Only fieldId 0 marks bit 0x1, the description bit; any other fieldId returns false and
        // leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCardChanged(ObservableValue<String> value, int fieldId) {
        // Only fieldId 0 marks bit 0x2, the amount bit.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void write() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets new bits and is handled by a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String descriptionText = null;
        ObservableValue<String> description = this.description;
        ObservableValue<String> amount = this.amount;
        FlowTaskAwaitingNextTask sourceCard = this.sourceCard;
        Boolean loading = this.loading;
        String title = this.title;
        FlowTaskAwaitingNextTask cardListener = this.cardListener;
        String amountText = null;
        boolean isLoading = false;
        boolean notLoading = false;
        // Each mask pairs one variable's bit with 0x40, so a full rebind refreshes every view.
        // Example: after only setTitle the flags are 0x10, so only the 0x50 test passes and just
        // the toolbar title changes.
        if ((dirtyFlags & 0x41L) != 0) {
                    if (description != null) {
                        descriptionText = description.get();
                    }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            if (amount != null) {
                amountText = amount.get();
            }
        }
        // Example: loading true gives isLoading true and notLoading false, so the amount label and
        // both inputs get false and the progress bar gets true.
        if ((dirtyFlags & 0x48L) != 0) {
                    isLoading = BaseDataBinding.safeUnbox(loading);
                    notLoading = BaseDataBinding.safeUnbox(Boolean.valueOf(!isLoading));
        }
        if ((dirtyFlags & 0x48L) != 0) {
                    VisibilityBindings.write(this.amountLabel, notLoading);
                    VisibilityBindings.write(this.amountInput, notLoading);
                    VisibilityBindings.write(this.descriptionInput, notLoading);
                    VisibilityBindings.write(this.progressBar, isLoading);
        }
        // The fixed texts, input listeners and input settings depend on no variable, so they are
        // applied only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
                        TextBindings.setText(this.amountLabel, this.amountLabel.getResources().getString(CaptureValidationBubblePresenter_Factory.string.amount_title));
                        AmountInputBindings.setAmountListener(this.amountInput, amountCallback);
            this.amountInput.setImeOptions(5);
                        TextInputBindings.write(this.descriptionInput, cardCallback);
            this.descriptionInput.setInputType(16385);
            this.descriptionInput.setMaxInputLength(100);
                        TextBindings.setText(this.descriptionLabel, this.descriptionLabel.getResources().getString(CaptureValidationBubblePresenter_Factory.string.details_title));
                        TextBindings.setText(this.infoText, this.infoText.getResources().getString(CaptureValidationBubblePresenter_Factory.string.info_message));
                        ToolbarBindings.setup(this.toolbar);
                        TextBindings.setText(this.footerText, this.footerText.getResources().getString(CaptureValidationBubblePresenter_Factory.string.footer_message));
        }
        // On a full pass this text is set after the listeners above are attached; a null amount
        // observable leaves amountText null.
        if ((dirtyFlags & 0x42L) != 0) {
                    this.amountInput.setAmount(amountText);
        }
        if ((dirtyFlags & 0x41L) != 0) {
                    this.descriptionInput.setInputText(descriptionText);
        }
        // sourceCard feeds sourceCardView on bit 0x4, while cardListener feeds targetCardView on
        // bit 0x20.
        if ((dirtyFlags & 0x44L) != 0) {
                    this.sourceCardView.setCard(sourceCard);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                    this.targetCardView.setCard(cardListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                    this.toolbar.setTitle(title);
        }
    }
}
