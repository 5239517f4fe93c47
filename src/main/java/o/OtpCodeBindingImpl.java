/*
 * Binds an OTP code screen's views to five variables: a call-center flag, message text, a validity
 * flag, a button-disabled flag and a title. Each setter stores its value, sets its own dirty bit
 * and requests a rebind. executeBindings then takes and clears the dirty bits under the lock and
 * updates only the views whose bit, or the full-rebind bit, is set. The constructor maps the
 * layout into a sixteen-slot array, clears the views' tags and invalidates everything, so the
 * first pass writes every view.
 */
package o;

import androidx.databinding.adapters.ViewBindingAdapter;
import common.CodeInputView;

import shared.BindingComponent;

import android.content.res.Resources;
import android.text.InputType;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ro.fenbeto.pay.R;

public final class OtpCodeBindingImpl extends OtpCodeBinding {

    /**
     * Bit layout: 0x1 call center, 0x2 text, 0x4 validity, 0x8 button disabled, 0x10 title, 0x40
     * full rebind. Starting at -1 sets every bit until invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by id and given array slots 12 to 15; the private constructor
        // reads them from those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bodyConstraintLayout, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.resendCodeConstraintLayout, 14);
        sViewsWithIds.put(R.id.call_center_icon, 15);
    }

    // Internals
    private final TextView mBoundView6;
    private final androidx.constraintlayout.widget.ConstraintLayout mBoundView9;

    public OtpCodeBindingImpl(BindingComponent bindings, View mRoot) {
        // The 16 matches slots 0 to 15, which the private constructor reads.
        this(bindings, mRoot, mapBindings(bindings, mRoot, 16, null, sViewsWithIds));
    }

    private OtpCodeBindingImpl(BindingComponent bindings, View mRoot,
                                          Object[] views) {
            super(bindings, mRoot, (androidx.constraintlayout.widget.ConstraintLayout) views[12],
                    (ImageView) views[15], (TextView) views[10],
                    (ActionButton) views[11], (androidx.constraintlayout.widget.ConstraintLayout) views[0],
                    (TextView) views[3], (TextView) views[2],
                    (CodeInputView) views[4], (ProgressBar) views[13],
                    (LinearLayout) views[5], (TextView) views[8],
                    (TextView) views[7], (androidx.constraintlayout.widget.ConstraintLayout) views[14],
                    (androidx.appcompat.widget.Toolbar) views[1]);
            this.callCenterText.setTag(null);
            this.confirmButton.setTag(null);
            this.contentLayout.setTag(null);
            this.descriptionText.setTag(null);
            this.messageText.setTag(null);
            this.mBoundView6 = (TextView) views[6];
            this.mBoundView6.setTag(null);
            this.mBoundView9 = (androidx.constraintlayout.widget.ConstraintLayout) views[9];
            this.mBoundView9.setTag(null);
            this.codeInput.setTag(null);
            this.callCenterContainer.setTag(null);
            this.resendCodeText.setTag(null);
            this.resendCodeQuestionText.setTag(null);
            this.toolbar.setTag(null);
            setRootTag(mRoot);
            // Invalidating at the end schedules a first pass that fills every view.
            invalidateAll();
        }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops all other bits, since 0x40 alone already
                // makes every block in executeBindings run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setShowCallCenter(boolean showCallCenter) {
        this.mShowCallCenter = showCallCenter;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Each setter notifies its own property id before requesting a rebind, so listeners on
        // this binding learn of the change.
        notifyPropertyChanged(303);
        super.requestRebind();
    }
    @Override
    public void setTextValue(String textValue) {
        this.mTextValue = textValue;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(400);
        super.requestRebind();
    }
    @Override
    public void setIsValid(Boolean isValid) {
        this.mIsValid = isValid;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(318);
        super.requestRebind();
    }
    @Override
    public void setButtonDisabled(boolean button) {
        this.mButtonDisabled = button;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(265);
        super.requestRebind();
    }
    @Override
    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(568);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed inside the lock. A setter that runs during the pass
            // therefore sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean mShowCallCenter = this.mShowCallCenter;
        java.lang.String mTextValue = this.mTextValue;
        java.lang.Boolean mIsValid = this.mIsValid;
        boolean mButtonDisabled = this.mButtonDisabled;
        java.lang.String mTitle = this.mTitle;
        int callCenterVisibility = View.VISIBLE;
        int resendCodeVisibility = View.VISIBLE;
        int validLayoutVisibility = View.VISIBLE;
        float validLayoutPaddingTop = 0;
        boolean confirmEnabled = false;

        // Each mask pairs one variable's bit with 0x40, so a block runs when that variable changed
        // or on a full rebind. For example, after only setTitle the flags are 0x10, and just the
        // toolbar title block runs.
        if ((dirtyFlags & 0x41L) != 0) {
                if((dirtyFlags & 0x41L) != 0) {
                    if(mShowCallCenter) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400L;
                    } else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // The call-center container and the two resend texts swap: true shows the
                // container and hides the resend texts, and false does the reverse. INVISIBLE
                // keeps their space in the layout.
                callCenterVisibility = (mShowCallCenter) ? View.VISIBLE : View.INVISIBLE;
                resendCodeVisibility = (mShowCallCenter) ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x44L) != 0) {

                boolean isValid = BaseDataBinding.safeUnbox(mIsValid);
                if((dirtyFlags & 0x44L) != 0) {
                    if(isValid) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100L;
                    } else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // A valid code shows container nine with the call-center top padding. An invalid
                // one hides it and applies the zero dimension.
                validLayoutVisibility = (isValid) ? View.VISIBLE : View.INVISIBLE;
                Resources resources = mBoundView9.getResources();
                validLayoutPaddingTop = resources.getDimension(
                        (isValid) ? R.dimen.otp_onboarding_it_call_center_padding_top : R.dimen.zero);
        }
        if ((dirtyFlags & 0x48L) != 0) {

                confirmEnabled = !mButtonDisabled;
        }
        // The constant texts, gravity and input settings depend on no variable, so they are
        // written only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

                TextBindings.setText(callCenterText,
                        callCenterText.getResources().getString(R.string.otp_call_center_text));
                TextBindings.setText(confirmButton, confirmButton.getResources().getString(R.string.confirm));
                descriptionText.setGravity(Gravity.CENTER_HORIZONTAL);
                messageText.setGravity(Gravity.CENTER_HORIZONTAL);
                TextBindings.setText(mBoundView6, mBoundView6.getResources().getString(R.string.loading));
                codeInput.setHintText(codeInput.getResources().getString(R.string.enter_otp_validation_code));
                codeInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
                codeInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                TextBindings.setText(resendCodeText,
                        resendCodeText.getResources().getString(R.string.enter_otp_resend_code));
                TextBindings.setText(resendCodeQuestionText,
                        resendCodeQuestionText.getResources().getString(R.string.enter_otp_resend_code_question));
        }
        if ((dirtyFlags & 0x48L) != 0) {

                // The button is enabled exactly when it is not marked disabled, using the same
                // 0x48 mask as the computation above.
                confirmButton.setEnabled(confirmEnabled);
        }
        if ((dirtyFlags & 0x42L) != 0) {
                TextBindings.setText(messageText, mTextValue);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                ViewBindingAdapter.setPaddingTop(mBoundView9, validLayoutPaddingTop);
                mBoundView9.setVisibility(validLayoutVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {

                callCenterContainer.setVisibility(callCenterVisibility);
                resendCodeText.setVisibility(resendCodeVisibility);
                resendCodeQuestionText.setVisibility(resendCodeVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                toolbar.setTitle(mTitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no field change calls for a rebind.
        return false;
    }

}
