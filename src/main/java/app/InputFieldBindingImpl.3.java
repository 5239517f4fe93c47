package app;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Every mask tested in executeBindings includes 0x4000, the full-invalidate bit, so invalidateAll
 * re-applies every view property. For example, 0x4002 means "leftPadding changed or everything
 * invalidated".
 */
public final class InputFieldBindingImpl extends DataBindingBase  {

    // Pushes the edited text of the input field back into inputText.
    private TextChangeListener textChangeListener = new TextChangeListener()
    {
        @Override
        public void onTextChanged() {
            String inNewtextValue_inputTextstring;
            inNewtextValue_inputTextstring = TextBindings.getTextString(inputField);
            String originalValue = InputFieldBindingImpl.this.inputText;
            DataBindingBase setterValue = InputFieldBindingImpl.this;
            if (null != setterValue) {
                setterValue.setInputText(inNewtextValue_inputTextstring);
            }
        }
    };
    /**
     * This starts at -1 (all bits set), so the binding counts as pending even before invalidateAll
     * narrows it to 0x4000.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public InputFieldBindingImpl(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7 , null, null));
    }
    private InputFieldBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                  (TextInputHelper) bindings[2],
                  (TextView) bindings[5],
                  (TextInputLayout) bindings[1],
                  (TextView) bindings[6],
                  (TextView) bindings[4],
                  (ImageView) bindings[3]);
        // These clear the tags left by inflation. setRootTag then ties the root view to this
        // binding, and invalidateAll schedules the first full pass.
        this.inputField.setTag(null);
        this.inputLayout.setTag(null);
        this.hintLayout.setTag(null);
        this.counterView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        this.statusIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each setter follows the same order: store the value, set its dirty bit under the lock,
     * notify the property id, then request a rebind.
     */
    @Override
    public void setInputType(int InputType) {

        this.inputType = InputType;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    @Override
    public void setLeftPadding(float LeftPadding) {

        this.leftPadding = LeftPadding;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    @Override
    public void setErrorMessage(String ErrorMessage) {

        this.errorMessage = ErrorMessage;
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(580);
        super.requestRebind();
    }

    @Override
    public void setInputText(String InputText) {

        this.inputText = InputText;
        synchronized(this) {
                dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    @Override
    public void setCurrentLength(int CurrentLength) {

        this.currentLength = CurrentLength;
        synchronized(this) {
                dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(392);
        super.requestRebind();
    }

    @Override
    public void setGravity(Integer Gravity) {

        this.gravity = Gravity;
        synchronized(this) {
                dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(554);
        super.requestRebind();
    }

    @Override
    public void setRightPadding(float RightPadding) {

        this.rightPadding = RightPadding;
        synchronized(this) {
                dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    public void setHint(String Hint) {

        this.hint = Hint;
        synchronized(this) {
                dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean Enable) {

        this.enabled = Enable;
        synchronized(this) {
                dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Override
    public void setValidationState(ValidationState ValidationState) {
        this.validationState = ValidationState;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(604);
        super.requestRebind();
    }

    @Override
    public void setMaxLength(int MaxLength) {

        this.maxLength = MaxLength;
        synchronized(this) {
                dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setCounterText(String CounterText) {

        this.counterText = CounterText;
        synchronized(this) {
                dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    public void setTextColor(int TextColor) {

        this.textColor = TextColor;
        synchronized(this) {
                dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during binding sets
        // its bit again and schedules another pass, so the change is not lost.
        long dirtyFlagsread;
        synchronized(this) {
            dirtyFlagsread = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int InputType = this.inputType;
        float LeftPadding = this.leftPadding;
        String ErrorMessage = this.errorMessage;
        String InputText = this.inputText;
        int CurrentLength = this.currentLength;
        java.lang.Number Gravity = this.gravity;
        float RightPadding = this.rightPadding;
        String Hint = this.hint;
        boolean Enable = this.enabled;
        ValidationState ValidationState = this.validationState;
        int MaxLength = this.maxLength;
        String CounterText = this.counterText;
        int TextColor = this.textColor;

        // Bits from 0x8000 upward are set only on the local copy, to record which branch each
        // condition took. They are never written back to dirtyFlags.
        int isLeftPaddingUnset;
        if ((dirtyFlagsread & 0x4002L) != 0) {

                // A padding of zero or less falls back to input_default_padding, so an explicit
                // zero padding cannot be bound.
                isLeftPaddingUnset = (LeftPadding <= 0) ? 1 : 0;
            if ((dirtyFlagsread & 0x4002L) != 0) {
                if (isLeftPaddingUnset != 0) {
                    dirtyFlagsread |= 0x40000L;
                }
                else {
                    dirtyFlagsread |= 0x20000L;
                }
            }
        }
        else
        {
            isLeftPaddingUnset = 0;
        }

        int errorIconVisibility;
        if ((dirtyFlagsread & 0x4004L) != 0) {

                // Both null and empty error messages hide the status icon. The icon's visibility
                // depends only on errorMessage.
                boolean hasErrorMessage = !TextUtils.isEmpty(ErrorMessage);
            if ((dirtyFlagsread & 0x4004L) != 0) {
                if (hasErrorMessage) {
                    dirtyFlagsread |= 0x4000000000L;
                }
                else {
                    dirtyFlagsread |= 0x2000000000L;
                }
            }
            if (hasErrorMessage) {
                errorIconVisibility = View.VISIBLE;
            }
            else {
                errorIconVisibility = View.GONE;
            }
        }
        else
        {
            errorIconVisibility = 0;
        }

        // MaxLength comes first and CurrentLength second, in the order counter_format receives
        // them. The arguments are rebuilt when either value changes.
        String[] counterArgs = ((dirtyFlagsread & 0x4820L) != 0)
                ? FormatArgs.of(String.valueOf(MaxLength), String.valueOf(CurrentLength)) : null;

        int hasGravity;
        if ((dirtyFlagsread & 0x4040L) != 0) {

                hasGravity = (Gravity != null) ? 1 : 0;
            if ((dirtyFlagsread & 0x4040L) != 0) {
                if (hasGravity != 0) {
                    dirtyFlagsread |= 0x10000L;
                }
                else {
                    dirtyFlagsread |= 0x8000L;
                }
            }
        }
        else
        {
            hasGravity = 0;
        }

        int isRightPaddingUnset;
        if ((dirtyFlagsread & 0x4080L) != 0) {

                isRightPaddingUnset = (RightPadding <= 0) ? 1 : 0;
            if ((dirtyFlagsread & 0x4080L) != 0) {
                if (isRightPaddingUnset != 0) {
                    dirtyFlagsread |= 0x100000L;
                }
                else {
                    dirtyFlagsread |= 0x80000L;
                }
            }
        }
        else
        {
            isRightPaddingUnset = 0;
        }

        boolean inputEnabled;
        boolean notEnabled;
        if ((dirtyFlagsread & 0x4600L) != 0) {
            if ((dirtyFlagsread & 0x4200L) != 0) {
                if (Enable) {
                    dirtyFlagsread |= 0x4000000L;
                }
                else {
                    dirtyFlagsread |= 0x2000000L;
                }
            }
            if ((dirtyFlagsread & 0x200000000L) != 0) {
                if (Enable) {
                    dirtyFlagsread |= 0x100000000L;
                }
                else {
                    dirtyFlagsread |= 0x80000000L;
                }
            }
            inputEnabled = ((dirtyFlagsread & 0x4200L) != 0) ? Enable : false;
            notEnabled = !Enable;
            if ((dirtyFlagsread & 0x4600L) != 0) {
                if (notEnabled) {
                    dirtyFlagsread |= 0x40000000L;
                }
                else {
                    dirtyFlagsread |= 0x20000000L;
                }
            }
        }
        else
        {
            inputEnabled = false;
            notEnabled = false;
        }

        boolean notValid;
        int inputLayoutVisibility;
        int counterVisibility;
        int statusTextColor;
        int statusIconTint;
        if ((dirtyFlagsread & 0x6600L) != 0) {
            boolean isValid;
            // A null ValidationState counts as invalid. The input layout is then shown, the
            // counter is hidden, and the status colours turn red.
            if (ValidationState != null) {
                isValid = ValidationState.isValid();
            }
            else {
                isValid = false;
            }

            if ((dirtyFlagsread & 0x4400L) != 0) {
                dirtyFlagsread |= isValid ? 1099801034752L : 549900517376L;
            }

            if ((dirtyFlagsread & 0x4400L) != 0) {
                // A valid state hides the input layout and shows the counter. An invalid one does
                // the opposite.
                inputLayoutVisibility = isValid ? View.GONE : View.VISIBLE;
                TextView statusTextView;
                int statusColorRes;
                if (isValid) {
                    statusTextView = this.statusText;
                    statusColorRes = ro.fenbeto.pay.R.color.btBlackToGreyLight3;
                }
                else {
                    statusTextView = this.statusText;
                    statusColorRes = ro.fenbeto.pay.R.color.romanian_red;
                }
                statusTextColor = getColorFromResource(statusTextView, statusColorRes);
                statusIconTint = isValid ? getColorFromResource(this.statusIcon, ro.fenbeto.pay.R.color.btBlackToGreyLight3)
                        : getColorFromResource(this.statusIcon, ro.fenbeto.pay.R.color.romanian_red);
                counterVisibility = isValid ? View.VISIBLE : View.GONE;
            }
            else {
                statusTextColor = 0;
                statusIconTint = 0;
                counterVisibility = 0;
                inputLayoutVisibility = 0;
            }

            notValid = !isValid;
            if ((dirtyFlagsread & 0x6600L) != 0) {
                if (notValid) {
                    dirtyFlagsread |= 0x400000000L;
                }
                else {
                    dirtyFlagsread |= 0x200000000L;
                }
            }
            // Bit 0x20000000 is set only when the field is enabled, so validationTint is computed
            // only for an enabled field.
            if ((dirtyFlagsread & 0x20000000L) != 0) {
                dirtyFlagsread |= notValid ? 68719476736L : 34359738368L;
            }
        }
        else
        {
            notValid = false;
            inputLayoutVisibility = 0;
            counterVisibility = 0;
            statusTextColor = 0;
            statusIconTint = 0;
        }

        int gravityValue;
        if ((dirtyFlagsread & 0x4040L) != 0) {
            // A null gravity falls back to 8388611, the value of Gravity.START. The same gravity
            // goes to the field, the layout and the counter.
            gravityValue = BindingViewBase.safeUnbox(Integer.valueOf(hasGravity != 0 ? Gravity.intValue() : 8388611));
        }
        else {
            gravityValue = 0;
        }

        float leftPaddingValue = ((dirtyFlagsread & 0x4002L) != 0)
                ? ((isLeftPaddingUnset != 0)
                        ? this.inputField.getResources().getDimension(ro.fenbeto.pay.R.dimen.input_default_padding)
                        : LeftPadding)
                : 0.0F;
        float rightPaddingValue = ((dirtyFlagsread & 0x4080L) != 0)
                ? ((isRightPaddingUnset != 0)
                        ? this.inputField.getResources().getDimension(ro.fenbeto.pay.R.dimen.input_default_padding)
                        : RightPadding)
                : 0.0F;

        if ((dirtyFlagsread & 0x200000000L) != 0) {
            if ((dirtyFlagsread & 0x4200L) != 0) {
                if (Enable) {
                    dirtyFlagsread |= 0x4000000L;
                }
                else {
                    dirtyFlagsread |= 0x2000000L;
                }
            }
            if ((dirtyFlagsread & 0x200000000L) != 0) {
                if (Enable) {
                    dirtyFlagsread |= 0x100000000L;
                }
                else {
                    dirtyFlagsread |= 0x80000000L;
                }
            }
        }

        int validationTint = ((dirtyFlagsread & 0x20000000L) != 0)
                ? (notValid ? getColorFromResource(this.inputField, ro.fenbeto.pay.R.color.romanian_red)
                        : getColorFromResource(this.inputField, ro.fenbeto.pay.R.color.btBlackToGreyLight3))
                : 0;
        long backgroundTintDirty = dirtyFlagsread & 0x4600L;
        // A disabled field gets a transparent background tint. An enabled one gets red when
        // invalid and grey otherwise.
        int backgroundTint = (backgroundTintDirty != 0)
                ? (notEnabled ? getColorFromResource(this.inputField, ro.fenbeto.pay.R.color.transparent) : validationTint)
                : 0;
        // Bit 0x200000000 is set only when the state is valid. The colour then depends on Enable:
        // textColor when enabled, grey when disabled.
        int inputTextColor = ((dirtyFlagsread & 0x200000000L) != 0)
                ? (Enable ? TextColor : getColorFromResource(this.inputField, ro.fenbeto.pay.R.color.btBlackToGreyLight3))
                : 0;
        // 0x6600 covers textColor, enabled and validation changes. When the state is invalid, red
        // replaces whatever colour the step above chose.
        long textColorDirty = dirtyFlagsread & 0x6600L;
        if (textColorDirty != 0) {
            if (notValid) {
                inputTextColor = getColorFromResource(this.inputField, ro.fenbeto.pay.R.color.romanian_red);
            }
        }
        else {
            inputTextColor = 0;
        }

        if ((dirtyFlagsread & 0x4200L) != 0) {
            this.inputField.setEnabled(inputEnabled);
        }
        if ((dirtyFlagsread & 0x4040L) != 0) {
            this.inputField.setGravity(gravityValue);
            this.inputLayout.setGravity(gravityValue);
            this.counterView.setGravity(gravityValue);
        }
        if ((dirtyFlagsread & 0x4001L) != 0 && getBuildSdkInt() >= 3) {

            this.inputField.setInputType(InputType);
        }
        if ((dirtyFlagsread & 0x4002L) != 0) {

            BindingAdapters.setLeftPadding(this.inputField, leftPaddingValue);
        }
        if ((dirtyFlagsread & 0x4080L) != 0) {

            BindingAdapters.setRightPadding(this.inputField, rightPaddingValue);
        }
        if ((dirtyFlagsread & 0x4008L) != 0) {

            TextBindings.setTextIfChanged(this.inputField, InputText);
        }

        // View.setBackgroundTintList exists only from API 21, so older devices keep their default
        // tint.
        if (backgroundTintDirty != 0 && getBuildSdkInt() >= 21) {
            this.inputField.setBackgroundTintList(ColorConverters.toColorStateList(backgroundTint));
        }
        if (textColorDirty != 0) {
            this.inputField.setTextColor(inputTextColor);
        }

        // The selection move and the text listener are applied only on a full invalidation, not on
        // each inputText change.
        if ((dirtyFlagsread & 0x4000L) != 0) {
            SelectionBindings.moveSelectionToEnd(this.inputField, true);
            TextBindings.setTextChangeListener(inputField, textChangeListener);
        }

        if ((dirtyFlagsread & 0x4400L) != 0) {
            this.inputLayout.setVisibility(inputLayoutVisibility);
            this.counterView.setVisibility(counterVisibility);
            this.statusText.setTextColor(statusTextColor);

            ImageBindings.tintAndSetDrawable(this.statusIcon, null, statusIconTint);

        }
        if ((dirtyFlagsread & 0x4100L) != 0) {
            this.hintLayout.setHint(Hint);
        }
        if ((dirtyFlagsread & 0x5000L) != 0) {
            TextBindings.setTextIfChanged(this.counterView, CounterText);
        }
        if ((dirtyFlagsread & 0x4820L) != 0) {

            FormattedTextBindings.setFormattedText(this.statusText,
                    this.statusText.getResources().getString(CommonR.string.counter_format), counterArgs);
        }
        if ((dirtyFlagsread & 0x4004L) != 0) {

            this.statusIcon.setVisibility(errorIconVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
