/*
 * Binds the operation-details layout to an OperationDetailsViewModel and five plain variables:
 * date text, loading, favorite, visible and outgoing. Each setter stores its value, sets its own
 * dirty bit and asks for a rebind. Changes on the three view-model observables arrive through
 * onFieldChange and set bit values 1, 2 and 4. executeBindings takes and clears the flags and
 * re-reads only the inputs whose masks are hit. It records branch bits for the booleans it
 * derives, then pushes visibility, enabled state, checked state and text into the views whose
 * masks are hit.
 */
package o;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.constraintlayout.widget.Guideline;
import app.ObservableValue;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class OperationDetailsBindingImpl extends OperationDetailsBinding {
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final ProgressBar mboundView17;
    // Low bits mark changed observables and variables, high bits record the branches taken while binding.
    private long mDirtyFlags;

    static {
        // Maps the two guideline ids to slots 18 and 19 of the bindings array; they get no binding
        // expressions and are only handed to the superclass.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ro.fenbeto.pay.R.id.startMargin, 18);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.endMargin, 19);
    }

    public OperationDetailsBindingImpl(BindingComponent bindingComponent, View root) {
        // 20 is the number of view slots, 0 to 19; slot 0 is the outer ConstraintLayout, slot 17
        // the progress bar kept here, and 18 and 19 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private OperationDetailsBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CheckBox) bindings[13], (Button) bindings[15], (ImageButton) bindings[11], (TextView) bindings[14], (ImageView) bindings[10], (View) bindings[12], (TextView) bindings[8], (TextView) bindings[9], (Guideline) bindings[19], (Button) bindings[16], (ImageView) bindings[4], (View) bindings[5], (ImageView) bindings[6], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (Guideline) bindings[18]);
        // -1 is replaced by 512 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.favoritePrompt.setTag(null);
        this.iconBtn.setTag(null);
        this.optionsBtn.setTag(null);
        this.paymentMethod.setTag(null);
        this.paymentMethodIcon.setTag(null);
        this.paymentMethodIconDivider.setTag(null);
        this.paymentMethodPrice.setTag(null);
        this.repeatTransaction.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        ProgressBar progressBar = (ProgressBar) bindings[17];
        this.mboundView17 = progressBar;
        progressBar.setTag(null);
        this.recipientPhone.setTag(null);
        this.statusIcon.setTag(null);
        this.statusTitle.setTag(null);
        this.statusTitleDivider.setTag(null);
        this.transactionInfoBtn.setTag(null);
        this.transactionInfoCopyBtn.setTag(null);
        this.transactionInfoFavoriteBtn.setTag(null);
        this.transactionInfoRepeatBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 512 rather than OR-ing it in: every mask tested in executeBindings contains
            // 512, so this single bit makes each block run, read every input and register every
            // observable.
            this.mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Bit 8 is in the masks of all three observables (553, 522, 524), so a new view model makes
     * each of them be re-read and re-registered.
     */
    @Override
    public void setViewModel(OperationDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setDateText(String dateText) {
        this.mDateText = dateText;
        synchronized (this) {
            // 16 appears only in mask 528, so a new date text rebinds just the paymentMethod text.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized (this) {
            // 32 is in masks 553, 544, 608 and 800: loading touches the options button, the
            // loading block, the status icon and the payment icon.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    @Override
    public void setFavorite(Boolean isFavorite) {
        this.mIsFavorite = isFavorite;
        synchronized (this) {
            // 64 is in masks 608 and 960, so favorite feeds both the status icon and the iconBtn
            // enabled state.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }

    @Override
    public void setVisible(Boolean isVisible) {
        this.mIsVisible = isVisible;
        synchronized (this) {
            // 128 is in masks 960 and 640: visible drives the iconBtn enabled state and the
            // favoritePrompt checked state.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }

    @Override
    public void setOutgoing(Boolean isOutgoing) {
        this.mIsOutgoing = isOutgoing;
        synchronized (this) {
            // 256 is in masks 960 and 800: outgoing feeds the iconBtn enabled state and the
            // paymentMethodIcon visibility.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used with updateRegistration in executeBindings: 0 holds the
        // options flag, 1 the status title and 2 the recipient phone; each handler sets bit value
        // 1, 2 or 4.
        switch (localFieldId) {
            case 0:
                return onChangeData((ObservableFlag) object, fieldId);
            case 1:
                return onChangeIcon((ObservableValue) object, fieldId);
            case 2:
                return onChangeState((ObservableValue) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeData(ObservableFlag data, int fieldId) {
        // Only fieldId 0 sets the dirty bit; any other fieldId reports no change and leaves the
        // flags alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Handles slot 1, which executeBindings fills with getStatusTitle(); bit value 2 is in mask
     * 522, which rebinds the repeatTransaction text.
     */
    private boolean onChangeIcon(ObservableValue<String> Icon, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handles slot 2, which holds getRecipientPhone(); bit value 4 is in mask 524, which rebinds
     * the transactionInfoFavoriteBtn text.
     */
    private boolean onChangeState(ObservableValue<String> State, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean dataHideStatusTitle;
        String dataStatusTitleLowerCase;
        String dataRecipientPhone;
        boolean recipientPhoneIsNull;
        synchronized (this) {
            // The flags are taken and cleared under the lock before the fields are read, so a
            // setter running during this pass sets its bit again and is handled by the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OperationDetailsViewModel viewModel = this.mViewModel;
        String dateText = this.mDateText;
        boolean isLoading = this.mIsLoading;
        Boolean isFavorite3 = this.mIsFavorite;
        Boolean isVisible = this.mIsVisible;
        Boolean isOutgoing2 = this.mIsOutgoing;
        // 559 is 512 | 32 | 8 | 7, meaning a full rebind, loading, a new view model, or any of the
        // three observables.
        if ((559 & dirtyFlags) != 0) {
            if ((553 & dirtyFlags) != 0) {
                // With no view model the flag is null, slot 0 is updated with null and the options
                // value stays false.
                ObservableFlag data = viewModel != null ? viewModel.getOptionsShown() : null;
                updateRegistration(0, data);
                if (data != null) {
                    dataHideStatusTitle = data.get();
                } else {
                    dataHideStatusTitle = false;
                }
            } else {
                dataHideStatusTitle = false;
            }
            if ((522 & dirtyFlags) != 0) {
                ObservableValue<String> StatusTitle = viewModel != null ? viewModel.getStatusTitle() : null;
                updateRegistration(1, StatusTitle);
                String StatusTitle2 = StatusTitle != null ? StatusTitle.get() : null;
                // toLowerCase() uses the default locale; a missing view model or status title
                // leaves the text null.
                dataStatusTitleLowerCase = StatusTitle2 != null ? StatusTitle2.toLowerCase() : null;
            } else {
                dataStatusTitleLowerCase = null;
            }
            if ((dirtyFlags & 524) != 0) {
                ObservableValue<String> RecipientPhone = viewModel != null ? viewModel.getRecipientPhone() : null;
                updateRegistration(2, RecipientPhone);
                dataRecipientPhone = RecipientPhone != null ? RecipientPhone.get() : null;
                // The null test is stored as a branch bit, 131072 for a null phone and 65536
                // otherwise, and later steps test those bits instead of the phone.
                recipientPhoneIsNull = dataRecipientPhone == null;
                if ((dirtyFlags & 524) != 0) {
                    if (recipientPhoneIsNull) {
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 65536;
                    }
                }
            } else {
                dataRecipientPhone = null;
                recipientPhoneIsNull = false;
            }
        } else {
            dataHideStatusTitle = false;
            dataStatusTitleLowerCase = null;
            dataRecipientPhone = null;
            recipientPhoneIsNull = false;
        }
        // notLoading starts false unless 544 is hit; the favorite-true and outgoing-true branches
        // below set it again, so the icons use !isLoading even when only favorite or outgoing
        // changed.
        boolean notLoading = (544 & dirtyFlags) != 0 ? !isLoading : false;
        boolean favorite;
        if ((608 & dirtyFlags) != 0) {
            // The branch bit, 524288 for true and 262144 for false, is what later steps test, not
            // favorite itself.
            favorite = BaseViewBinding.safeUnbox(isFavorite3);
            if ((608 & dirtyFlags) != 0) {
                if (favorite) {
                    dirtyFlags |= 524288;
                } else {
                    dirtyFlags |= 262144;
                }
            }
        } else {
            favorite = false;
        }
        boolean visible;
        if ((960 & dirtyFlags) != 0) {
            // 8192 marks visible true and 4096 false; only the false branch goes on to read
            // favorite for visibleOrNotFavorite.
            visible = BaseViewBinding.safeUnbox(isVisible);
            if ((960 & dirtyFlags) != 0) {
                if (visible) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
        } else {
            visible = false;
        }
        boolean outgoing;
        if ((800 & dirtyFlags) != 0) {
            // 2048 marks outgoing true and 1024 false; 2048 makes notLoading be recomputed before
            // paymentIconVisible.
            outgoing = BaseViewBinding.safeUnbox(isOutgoing2);
            if ((800 & dirtyFlags) != 0) {
                if (outgoing) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
        } else {
            outgoing = false;
        }
        // Runs only on branch bit 65536, which is set only for a non-null phone in this pass, so
        // the call never gets a null phone.
        String maskedRecipientPhone = (65536 & dirtyFlags) != 0
                ? (String) IndirectCall.call(new Object[]{dataRecipientPhone}, 918934533, -918934533, (int) System.currentTimeMillis())
                : null;
        boolean visibleOrNotFavorite;
        if ((4096 & dirtyFlags) != 0) {
            // favorite is read again because the first read needs 608, while this branch can come
            // from 960 alone. Example: only setVisible(false) gives flags 128; 608 misses so
            // favorite was left false, 960 hits, visible is false, 4096 is set, and favorite is
            // now unboxed.
            favorite = BaseViewBinding.safeUnbox(isFavorite3);
            visibleOrNotFavorite = !favorite;
            dirtyFlags = (608 & dirtyFlags) != 0
                    ? favorite ? 524288 | dirtyFlags : 262144 | dirtyFlags
                    : dirtyFlags;
        } else {
            visibleOrNotFavorite = false;
        }
        // With the step above this gives visibleOrNotFavorite = visible || !favorite; 32768 or
        // 16384 records the result, and only 16384 makes outgoing be consulted.
        if ((960 & dirtyFlags) != 0) {
            if (visible) {
                visibleOrNotFavorite = true;
            }
            if ((960 & dirtyFlags) != 0) {
                if (visibleOrNotFavorite) {
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 16384;
                }
            }
        } else {
            visibleOrNotFavorite = false;
        }
        // A null phone gives an empty string instead of maskedRecipientPhone; null here only when
        // 524 misses, in which case the text is not rebound.
        String recipientPhoneText = (524 & dirtyFlags) != 0 ? recipientPhoneIsNull ? "" : maskedRecipientPhone : null;
        if ((524288 & dirtyFlags) != 0) {
            // Example: setFavorite(true) alone gives flags 64; 544 misses so notLoading was false,
            // but 524288 now sets it to !isLoading, so the status icon shows when not loading.
            notLoading = !isLoading;
        }
        boolean notOutgoing;
        if ((16384 & dirtyFlags) != 0) {
            // outgoing is read again because the first read needs 800, which setFavorite or
            // setVisible alone does not hit.
            outgoing = BaseViewBinding.safeUnbox(isOutgoing2);
            notOutgoing = !outgoing;
            dirtyFlags = (800 & dirtyFlags) != 0
                    ? outgoing ? 2048 | dirtyFlags : 1024 | dirtyFlags
                    : dirtyFlags;
        } else {
            notOutgoing = false;
        }
        long buttonMask = 960 & dirtyFlags;
        // buttonEnabled is visible || !favorite || !outgoing. Example: visible false, favorite
        // true, outgoing true sets 4096, then 16384, notOutgoing false, so iconBtn is disabled;
        // with outgoing false it is enabled.
        boolean buttonEnabled = buttonMask != 0 ? visibleOrNotFavorite ? true : notOutgoing : false;
        long statusIconMask = 608 & dirtyFlags;
        // statusIconVisible is favorite && !isLoading, through the 524288 branch above.
        boolean statusIconVisible = statusIconMask != 0 ? favorite ? notLoading : false : false;
        if ((2048 & dirtyFlags) != 0) {
            notLoading = !isLoading;
        }
        long paymentIconMask = 800 & dirtyFlags;
        // paymentIconVisible is outgoing && !isLoading, through the 2048 branch above.
        boolean paymentIconVisible = paymentIconMask != 0 ? outgoing ? notLoading : false : false;
        if ((640 & dirtyFlags) != 0) {
            // favoritePrompt's checked state follows visible, not favorite; 640 is hit by
            // setVisible or a full rebind.
            CompoundButtonBindingAdapter.setChecked(this.favoritePrompt, visible);
        }
        if ((544 & dirtyFlags) != 0) {
            // While loading, every view in this block is passed false and only the progress bar
            // mboundView17 true; once loading ends it is the reverse.
            ViewBindingAdapters.setVisibleOrGone(this.favoritePrompt, notLoading);
            ViewBindingAdapters.setVisibleOrGone(this.iconBtn, notLoading);
            ViewBindingAdapters.setVisibleOrGone(this.optionsBtn, notLoading);
            ViewBindingAdapters.setVisibleOrGone(this.paymentMethod, notLoading);
            ViewBindingAdapters.setVisibleOrGone(this.paymentMethodIconDivider, notLoading);
            ViewBindingAdapters.setVisibleOrGone(this.paymentMethodPrice, notLoading);
            ViewBindingAdapters.setVisibleOrGone(this.repeatTransaction, notLoading);
            ViewBindingAdapters.setVisibleOrGone(this.mboundView17, isLoading);
            ViewBindingAdapters.setVisibleOrGone(this.recipientPhone, notLoading);
            ViewBindingAdapters.setVisibleOrGone(this.statusTitle, notLoading);
            ViewBindingAdapters.setVisibleOrGone(this.statusTitleDivider, notLoading);
            ViewBindingAdapters.setVisibleOrGone(this.transactionInfoBtn, notLoading);
            ViewBindingAdapters.setVisibleOrGone(this.transactionInfoCopyBtn, notLoading);
            ViewBindingAdapters.setVisibleOrGone(this.transactionInfoFavoriteBtn, notLoading);
            ViewBindingAdapters.setVisibleOrGone(this.transactionInfoRepeatBtn, notLoading);
        }
        if (buttonMask != 0) {
            this.iconBtn.setEnabled(buttonEnabled);
        }
        // This runs after the loading block, so optionsBtn ends up following both the options flag
        // and the loading state.
        if ((553 & dirtyFlags) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.optionsBtn, dataHideStatusTitle && !isLoading);
        }
        if ((528 & dirtyFlags) != 0) {
            // paymentMethod shows dateText; 528 is hit only by a new date text or a full rebind.
            TextBindings.setText(this.paymentMethod, dateText);
        }
        if (paymentIconMask != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.paymentMethodIcon, paymentIconVisible);
        }
        if ((522 & dirtyFlags) != 0) {
            // repeatTransaction shows the lowercased status title, or null text when there is no
            // view model or title.
            TextBindings.setText(this.repeatTransaction, dataStatusTitleLowerCase);
        }
        if (statusIconMask != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.statusIcon, statusIconVisible);
        }
        if ((524 & dirtyFlags) != 0) {
            // transactionInfoFavoriteBtn shows the phone text built above, rebound on a new view
            // model, a phone change or a full rebind.
            TextBindings.setText(this.transactionInfoFavoriteBtn, recipientPhoneText);
        }
    }
}
