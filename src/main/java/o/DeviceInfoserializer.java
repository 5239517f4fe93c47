/*
 * Binds a text input row (edit text, label, helper text, message text and icon) to the thirteen
 * variables held in DeviceMetadata. Each setter stores its value, ORs one dirty bit into
 * dirtyFlags under the object lock, notifies a property id and then calls
 * ActivityViewModelLazyKtviewModels1. write() later takes and clears those bits in one locked step
 * and updates only the views whose masks match. Every mask includes 0x4000, so a full rebind
 * refreshes all of them. Text typed into the field flows back through textChangeListener into
 * setText.
 */
package o;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputLayout;
import ro.fenbeto.pay.R;

public final class DeviceInfoserializer extends DeviceMetadata  {

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Two-way binding: copies the edit text's content back into the text variable.
    private getWorkInfoByIdFlow textChangeListener = new getWorkInfoByIdFlow() {
        @Override
        public void write() {
            String textValue = dependencies.adM_(DeviceInfoserializer.this.editText);
            String currentText = DeviceInfoserializer.this.text;
            DeviceMetadata binding = DeviceInfoserializer.this;
            if (binding != null) {
                binding.setText(textValue);
            }
        }
    };
    // One bit per variable; 0x4000 requests a full rebind.
    private  long dirtyFlags = -1L;


    /**
     * The bindings array comes from adH_ with seven entries: 0 is the root ConstraintLayout, 1 the
     * TextInputLayout, 2 the edit text, 3 the icon, 4 the message, 5 the label and 6 the helper
     * view.
     */
    private DeviceInfoserializer(getWorkInfosByTag bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (WorkflowViewModelobserveErrorLivenessCaptureResult2) bindings[2]
            , (TextView) bindings[5]
            , (TextInputLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            );
        this.editText.setTag(null);
        this.labelView.setTag(null);
        this.inputLayout.setTag(null);
        this.helperView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageView.setTag(null);
        this.iconView.setTag(null);
        RemoteActionCompatParcelizer(root);
        // The full-rebind request comes last, after every view field is assigned and its tag
        // cleared, so the first write() finds all views set.
        ActivityViewModelLazyKtviewModels2();
    }

    public DeviceInfoserializer(getWorkInfosByTag bindingComponent, View root) {
        this(bindingComponent, root, adH_(bindingComponent, root, 7, null, null));
    }
    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized(this) {
            dirtyFlags = 0x4000L;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean write(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void setInputType(int InputType) {
        this.inputType = InputType;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(216);
        super.ActivityViewModelLazyKtviewModels1();
    }
    @Override
    public void setPaddingStart(float paddingStart) {
        this.paddingStart = paddingStart;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(214);
        super.ActivityViewModelLazyKtviewModels1();
    }
    @Override
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(580);
        super.ActivityViewModelLazyKtviewModels1();
    }
    @Override
    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(209);
        super.ActivityViewModelLazyKtviewModels1();
    }
    @Override
    public void setFormatArgument(int FormatArgument) {
        this.formatArgument = FormatArgument;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(392);
        super.ActivityViewModelLazyKtviewModels1();
    }
    @Override
    public void setGravity(Integer gravity) {
        this.gravity = gravity;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(554);
        super.ActivityViewModelLazyKtviewModels1();
    }
    @Override
    public void setPaddingEnd(float paddingEnd) {
        this.paddingEnd = paddingEnd;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(213);
        super.ActivityViewModelLazyKtviewModels1();
    }
    @Override
    public void setHint(String hint) {
        this.hint = hint;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(188);
        super.ActivityViewModelLazyKtviewModels1();
    }
    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(285);
        super.ActivityViewModelLazyKtviewModels1();
    }
    @Override
    public void setErrorState(ErrorState errorState) {
        this.errorState = errorState;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(604);
        super.ActivityViewModelLazyKtviewModels1();
    }
    @Override
    public void setFormatCount(int FormatCount) {
        this.formatCount = FormatCount;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(208);
        super.ActivityViewModelLazyKtviewModels1();
    }
    @Override
    public void setHelperText(String helperText) {
        this.helperText = helperText;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(205);
        super.ActivityViewModelLazyKtviewModels1();
    }
    @Override
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        synchronized(this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(210);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void write() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int InputType = this.inputType;
        float paddingStart = this.paddingStart;
        String errorMessage = this.errorMessage;
        String text = this.text;
        int formatArgument = this.formatArgument;
        Integer gravity = this.gravity;
        float paddingEnd = this.paddingEnd;
        String hint = this.hint;
        boolean enabled = this.enabled;
        ErrorState errorState = this.errorState;
        int formatCount = this.formatCount;
        String helperText = this.helperText;
        int textColor = this.textColor;

        boolean paddingStartUnset = false;
        if ((dirtyFlags & 0x4002L) != 0) {
            // A start padding of zero or below selects the default dimension further down. Bit
            // 0x100000 records that case and 0x80000 the explicit one.
            paddingStartUnset = paddingStart <= 0.0f;
            dirtyFlags |= paddingStartUnset ? 0x100000L : 0x80000L;
        }

        int iconVisibility = 0;
        if ((dirtyFlags & 0x4004L) != 0) {
            // A null or zero-length message hides the icon (GONE); any other message shows it.
            boolean hasErrorMessage = !TextUtils.isEmpty(errorMessage);
            dirtyFlags |= hasErrorMessage ? 0x100000000L : 0x80000000L;
            iconVisibility = hasErrorMessage ? View.VISIBLE : View.GONE;
        }

        // Rebuilt when formatCount, formatArgument or a full rebind is pending. Both ints become
        // strings; for example, formatCount 3 and formatArgument 5 call read("3", "5"), and the
        // returned array feeds the message text at the end.
        String[] formatArguments = (dirtyFlags & 0x4820L) != 0
                ? BackendDocumentValidationsManager_Factory.read(String.valueOf(formatCount), String.valueOf(formatArgument))
                : null;

        boolean hasGravity = false;
        if ((dirtyFlags & 0x4040L) != 0) {
            // A null gravity later falls back to Gravity.START.
            hasGravity = gravity != null;
            dirtyFlags |= hasGravity ? 0x40000L : 0x20000L;
        }

        boolean paddingEndUnset = false;
        if ((dirtyFlags & 0x4080L) != 0) {
            paddingEndUnset = paddingEnd <= 0.0f;
            dirtyFlags |= paddingEndUnset ? 0x400000L : 0x200000L;
        }

        if ((dirtyFlags & 0x4200L) != 0 && (dirtyFlags & 0x8000L) != 0) {
            dirtyFlags |= enabled ? 0x40000000L : 0x20000000L;
        }

        int messageColor = 0;
        int iconColor = 0;
        int helperVisibility = 0;
        int labelVisibility = 0;
        boolean hasError = false;
        if ((dirtyFlags & 0x6600L) != 0) {
            boolean errorStateValid = false;
            // A null errorState counts as invalid, so it gets the error styling.
            if (errorState != null) {
                errorStateValid = errorState.isValid();
            }
            if ((dirtyFlags & 0x4400L) != 0) {
                dirtyFlags |= errorStateValid ? 0x415000000L : 0x20A800000L;
            }
            if ((dirtyFlags & 0x4400L) != 0) {
                // A valid state gives label GONE, helper VISIBLE and btBlackToGreyLight3 for
                // message and icon. An invalid state gives label VISIBLE, helper GONE and
                // romanian_red for both. The colors come from write(view, colorRes).
                labelVisibility = errorStateValid ? View.GONE : View.VISIBLE;
                messageColor = write(this.messageView, errorStateValid ? R.color.btBlackToGreyLight3 : R.color.romanian_red);
                iconColor = errorStateValid ? write(this.iconView, R.color.btBlackToGreyLight3)
                        : write(this.iconView, R.color.romanian_red);
                helperVisibility = errorStateValid ? View.VISIBLE : View.GONE;
            }
            hasError = !errorStateValid;
            if ((dirtyFlags & 0x6600L) != 0) {
                // 0x10000 marks an error and 0x8000 no error; the edit text color below is chosen
                // from these bits.
                dirtyFlags |= hasError ? 0x10000L : 0x8000L;
            }
        }

        int gravityValue = 0;
        if ((dirtyFlags & 0x4040L) != 0) {
            // A set gravity is used as is and null becomes Gravity.START. The Integer passes
            // through updateWork.IconCompatParcelizer to give the int applied to the edit, label
            // and helper views.
            gravityValue = updateWork.IconCompatParcelizer(Integer.valueOf(hasGravity ? gravity.intValue() : Gravity.START));
        }

        // A non-positive padding falls back to the default input padding.
        float paddingStartValue = (dirtyFlags & 0x4002L) != 0
                ? paddingStartUnset ? this.editText.getResources().getDimension(R.dimen.input_default_padding) : paddingStart
                : 0.0f;
        float paddingEndValue = (dirtyFlags & 0x4080L) != 0
                ? paddingEndUnset ? this.editText.getResources().getDimension(R.dimen.input_default_padding) : paddingEnd
                : 0.0f;

        if ((dirtyFlags & 0x8000L) != 0) {
            dirtyFlags |= enabled ? 0x40000000L : 0x20000000L;
        }
        // With no error, enabled uses the caller's textColor and disabled uses
        // greyDark2ToGreyLight3. With an error, the block below overrides either with
        // romanian_red. For example, a valid state with enabled false gives the grey color.
        int editTextColor = (dirtyFlags & 0x8000L) != 0
                ? enabled ? textColor : write(this.editText, R.color.greyDark2ToGreyLight3)
                : 0;
        // When none of the errorState, enabled, textColor or full-rebind bits is set, the color is
        // zeroed and the edit text color is left untouched.
        long errorStateDirty = dirtyFlags & 0x6600L;
        if (errorStateDirty != 0) {
            if (hasError) {
                editTextColor = write(this.editText, R.color.romanian_red);
            }
        } else {
            editTextColor = 0;
        }

        if ((dirtyFlags & 0x4200L) != 0) {
            this.editText.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            this.editText.setGravity(gravityValue);
            this.labelView.setGravity(gravityValue);
            this.helperView.setGravity(gravityValue);
        }
        // The input type is applied only when RemoteActionCompatParcelizer() returns 3 or more.
        if ((dirtyFlags & 0x4001L) != 0 && RemoteActionCompatParcelizer() >= 3) {
            this.editText.setInputType(InputType);
        }
        if ((dirtyFlags & 0x4002L) != 0) {
            WorkQuery.RemoteActionCompatParcelizer(this.editText, paddingStartValue);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            WorkQuery.read(this.editText, paddingEndValue);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            dependencies.adR_(this.editText, text);
        }
        if (errorStateDirty != 0) {
            this.editText.setTextColor(editTextColor);
        }
        // This runs only on a full rebind: it moves the selection to the end and attaches
        // textChangeListener through dependencies.adS_. The listener is therefore installed once,
        // not on each text change.
        if ((dirtyFlags & 0x4000L) != 0) {
            DocumentCodeValidator.moveSelectionToEnd(this.editText, true);
            dependencies.adS_(this.editText, this.textChangeListener);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            this.labelView.setVisibility(labelVisibility);
            this.helperView.setVisibility(helperVisibility);
            this.messageView.setTextColor(messageColor);
            // Tints iconView with iconColor, passing null for the drawable argument.
            DocumentCodeValidatorCompanionNone1.tintAndSetDrawable(this.iconView, null, iconColor);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            this.inputLayout.setHint(hint);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            dependencies.adR_(this.helperView, helperText);
        }
        if ((dirtyFlags & 0x4820L) != 0) {
            // The message is formatted from the ActionMode string resource and the array built
            // earlier.
            CaptureValidationBubblePresenter_Factory_Impl.setFormattedText(this.messageView,
                    this.messageView.getResources()
                    .getString(CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.ActionMode), formatArguments);
        }
        if ((dirtyFlags & 0x4004L) != 0) {
            this.iconView.setVisibility(iconVisibility);
        }
    }
}
