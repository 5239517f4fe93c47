/*
 * Binds a form input layout to a set of values: a text input, a title, a character counter, an
 * info icon and a tooltip bubble. Each setter stores its value, sets its own low dirty bit,
 * notifies the property and requests a rebind; executeBindings later takes and clears the bits
 * under the object lock and pushes only the affected values into the views. Bit 0x20000 stands for
 * a full refresh and is part of every mask, so invalidateAll reapplies everything. Text typed into
 * the input flows back through textValueAttrChanged into setTextValue, which schedules another
 * pass.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FieldInputBinding extends BindingBase {
    /**
     * Maps three view ids to their fixed slots (7, 8 and 9) in the 10-entry view array that
     * mapBindings fills for the constructor.
     */
    private static final SparseIntArray sIncludes;
    // Writes edits made in the input field back into textValue.
    private InverseBindingCallback textValueAttrChanged = new InverseBindingCallback() {
        @Override
        public void onChange() {
            // Reads the input's current text; setTextValue then marks bit 0x10 and requests a
            // rebind, so the new text goes through executeBindings like any other change.
            String text = TextBindingAdapters.getTextString(FieldInputBinding.this.durationField);
            String previousText = FieldInputBinding.this.textValue;
            BindingBase binding = FieldInputBinding.this;
            if (binding != null) {
                binding.setTextValue(text);
            }
        }
    };
    private final ConstraintLayout rootLayout;
    /**
     * Pending-change bitmask: bits 0x1 to 0x10000 are set by the setters, 0x20000 means refresh
     * everything, and higher bits are only set on the local copy inside executeBindings to steer
     * derived values.
     */
    private long dirtyFlags;

    static {
        sIncludes = new SparseIntArray();
        sIncludes.put(ro.fenbeto.pay.R.id.startMargin, 7);
        sIncludes.put(ro.fenbeto.pay.R.id.spouseNameInfoIcon, 8);
        sIncludes.put(ro.fenbeto.pay.R.id.spouseNameInfoText, 9);
    }

    /**
     * Casts the entries of the view array from mapBindings into the superclass view fields by slot
     * index; slot 0 holds the root layout.
     */
    private FieldInputBinding(final BindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (ViewModelState) array[2],
                (TextView) array[5],
                (TextView) array[1],
                (AppCompatImageView) array[8],
                (TextView) array[9],
                (DocumentBarcodeHandler) array[7],
                (LocaleHolder) array[4],
                (AppCompatImageView) array[3],
                (RelativeLayout) array[6]);
        // Temporary all-ones value; invalidateAll at the end replaces it with the single
        // full-refresh bit.
        this.dirtyFlags = -1L;
        this.durationField.setTag((Object) null);
        this.scanButton.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) array[0];
        this.rootLayout.setTag((Object) null);
        this.counterText.setTag((Object) null);
        this.infoIcon.setTag((Object) null);
        this.tooltipBubble.setTag((Object) null);
        setRootTag(view);
        // Schedules the first full pass; the text listener is installed only on the full-refresh
        // bit, so without this call it would never be attached.
        invalidateAll();
    }

    public FieldInputBinding(final BindingComponent dataBindingComponent, final View view) {
        // Builds the 10-slot view array from the root view before delegating to the private
        // constructor.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, null, FieldInputBinding.sIncludes));
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because setters and executeBindings both change dirtyFlags; any set bit means a
        // pass is still owed.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: only the full-refresh bit remains, and it alone matches
            // every mask in executeBindings.
            this.dirtyFlags = 131072L;
        }
        requestRebind();
    }

    // Applies only the bindings whose dirty bits are set.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock, so a setter called during this pass leaves its
        // bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Field values are copied into locals once, so the whole pass works from one snapshot.
        int inputType = this.inputType;
        float startPadding = this.startPadding;
        String title = this.title;
        String errorString = this.errorString;
        String textValue = this.textValue;
        int maxLength = this.maxLength;
        Boolean tooltipVisible = this.tooltipVisible;
        Number gravity = this.gravity;
        float paddingValue = this.paddingValue;
        String hint = this.hint;
        boolean inputEnabled = this.inputEnabled;
        boolean errorSuppressed = this.errorSuppressed;
        ValidationState validation = this.validation;
        int textLength = this.textLength;
        boolean inputFocused = this.inputFocused;
        // Start padding of zero or below means use the default; e.g. 0 selects the dimen
        // input_default_padding, while 12.5 is kept as is.
        long startPaddingDirty = 0x20002L & dirtyFlags;
        int useDefaultStartPadding;
        if (startPaddingDirty != 0L) {
            if (startPaddingDirty != 0L) {
                dirtyFlags |= 0x800000L;
                useDefaultStartPadding = startPadding <= 0.0F ? 1 : 0;
            } else {
                useDefaultStartPadding = 1;
            }
        } else {
            useDefaultStartPadding = 0;
        }
        // The info icon is shown (0) only when errorString is non-empty; null or empty hides it
        // (8).
        long errorStringDirty = 0x20008L & dirtyFlags;
        int infoIconVisibility;
        if (errorStringDirty != 0L) {
            boolean hasErrorString = !android.text.TextUtils.isEmpty(errorString);
            if (errorStringDirty != 0L) {
                dirtyFlags = (hasErrorString ? 2199023255552L : 1099511627776L) | dirtyFlags;
            }
            if (!hasErrorString) {
                infoIconVisibility = 8;
            } else {
                infoIconVisibility = 0;
            }
        } else {
            infoIconVisibility = 0;
        }
        // Counter arguments are the current length and the limit, e.g. textLength 3 and maxLength
        // 10 give {"3", "10"} for the counter format string.
        String[] counterArgs = (0x22020L & dirtyFlags) != 0L
                ? StringArrays.of(String.valueOf(textLength), String.valueOf(maxLength)) : null;
        // Bit 0x200000 marks a requested tooltip; it later decides whether validation must be read
        // to set the bubble's visibility.
        long tooltipDirty = 0x21040L & dirtyFlags;
        boolean showTooltip;
        if (tooltipDirty != 0L) {
            showTooltip = BaseBinding.safeUnbox(tooltipVisible);
            if (tooltipDirty != 0L) {
                if (showTooltip) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            showTooltip = false;
        }
        // A null gravity selects the fallback; this flag is read again when resolving the value
        // below.
        long gravityDirty = 0x20080L & dirtyFlags;
        int hasGravity;
        if (gravityDirty != 0L) {
            if (gravity != null) {
                hasGravity = 1;
            } else {
                hasGravity = 0;
            }
            if (gravityDirty != 0L) {
                dirtyFlags |= hasGravity != 0 ? 524288L : 262144L;
            }
        } else {
            hasGravity = 0;
        }
        // End padding follows the same rule as start padding: zero or negative selects the default
        // dimension.
        long paddingDirty = 0x20100L & dirtyFlags;
        int useDefaultPadding;
        if (paddingDirty != 0L) {
            if (paddingValue <= 0.0F) {
                useDefaultPadding = 1;
            } else {
                useDefaultPadding = 0;
            }
            if (paddingDirty != 0L) {
                dirtyFlags |= useDefaultPadding != 0 ? 33554432L : 16777216L;
            }
        } else {
            useDefaultPadding = 0;
        }
        boolean valid;
        boolean invalid;
        int errorTextVisibility;
        int counterColor;
        int infoIconTint;
        // Runs when validation, errorSuppressed or inputFocused changed; a null validation counts
        // as not valid.
        if ((0x31800L & dirtyFlags) != 0L) {
            if (validation != null) {
                valid = validation.isValid();
            } else {
                valid = false;
            }
            if ((0x21000L & dirtyFlags) != 0L) {
                if (valid) {
                    dirtyFlags |= 0x2280000000L;
                } else {
                    dirtyFlags |= 0x1140000000L;
                }
            }
            if ((0x200000L & dirtyFlags) != 0L) {
                if (valid) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            // On a validation change the counter color and icon tint are red when invalid and
            // neutral when valid, and scanButton is hidden (8) when valid and shown (0) when
            // invalid.
            if ((0x21000L & dirtyFlags) != 0L) {
                errorTextVisibility = valid ? 8 : 0;
                counterColor = valid ? getColorFromResource(counterText, ro.fenbeto.pay.R.color.btBlackToGreyLight3)
                        : getColorFromResource(counterText, ro.fenbeto.pay.R.color.romanian_red);
                infoIconTint = valid ? getColorFromResource(infoIcon, ro.fenbeto.pay.R.color.btBlackToGreyLight3)
                        : getColorFromResource(infoIcon, ro.fenbeto.pay.R.color.romanian_red);
            } else {
                counterColor = 0;
                infoIconTint = 0;
                errorTextVisibility = 0;
            }
            // The invalid case sets bit 0x80800000000, which gates the focus-dependent colors
            // further down; the valid case sets other bits and keeps the neutral colors.
            invalid = !valid;
            if ((0x31800L & dirtyFlags) != 0L) {
                if (invalid) {
                    dirtyFlags = 0x80800000000L | dirtyFlags;
                } else {
                    dirtyFlags = 0x40400000000L | dirtyFlags;
                }
            }
        } else {
            valid = false;
            invalid = false;
            errorTextVisibility = 0;
            counterColor = 0;
            infoIconTint = 0;
        }
        int resolvedGravity;
        // Uses the given gravity, or the fixed fallback 8388611 when gravity was null; the same
        // value goes to both views below.
        if ((0x20080L & dirtyFlags) != 0L) {
            resolvedGravity = BaseBinding.safeUnbox(Integer.valueOf(hasGravity != 0 ? gravity.intValue() : 8388611));
        } else {
            resolvedGravity = 0;
        }
        // Resolves the start padding from the choice made above; the resource is looked up only
        // when the default is needed.
        float startPaddingPx = (0x20002L & dirtyFlags) != 0L
                ? useDefaultStartPadding != 0 ? durationField.getResources().getDimension(ro.fenbeto.pay.R.dimen.input_default_padding)
                : startPadding : 0.0F;
        float endPaddingPx = (0x20100L & dirtyFlags) != 0L
                ? useDefaultPadding != 0 ? durationField.getResources().getDimension(ro.fenbeto.pay.R.dimen.input_default_padding)
                : paddingValue : 0.0F;
        long errorSuppressedDirty = 0x80800000000L & dirtyFlags;
        if (errorSuppressedDirty != 0L && errorSuppressedDirty != 0L) {
            dirtyFlags = (errorSuppressed ? 134217728L : 67108864L) | dirtyFlags;
        }
        int validTooltipVisibility;
        // A requested tooltip is shown only when validation is valid, e.g. tooltipVisible true
        // with an invalid or null validation yields 8.
        if ((0x200000L & dirtyFlags) != 0L) {
            if (validation != null) {
                valid = validation.isValid();
            }
            if ((0x21000L & dirtyFlags) != 0L) {
                if (valid) {
                    dirtyFlags |= 0x2280000000L;
                } else {
                    dirtyFlags |= 0x1140000000L;
                }
            }
            if ((0x200000L & dirtyFlags) != 0L) {
                if (valid) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            if (!valid) {
                validTooltipVisibility = 8;
            } else {
                validTooltipVisibility = 0;
            }
        } else {
            validTooltipVisibility = 0;
        }
        // A tooltip that was not requested is hidden (8); when no tooltip bit is dirty the 0 here
        // is never applied, because the bubble is not touched.
        int tooltipVisibility = (0x21040L & dirtyFlags) != 0L ? showTooltip ? validTooltipVisibility : 8 : 0;
        int titleColor;
        int inputTint;
        // Reached only for an invalid state: errorSuppressed counts as focused, so title and input
        // keep their normal colors; otherwise both turn red unless the input is focused.
        if ((0x80800000000L & dirtyFlags) != 0L) {
            if (errorSuppressed) {
                inputFocused = true;
            }
            if ((0x80000000000L & dirtyFlags) != 0L) {
                dirtyFlags |= inputFocused ? 536870912L : 268435456L;
            }
            if ((0x800000000L & dirtyFlags) != 0L) {
                dirtyFlags |= inputFocused ? 549755813888L : 274877906944L;
            }
            if ((0x80000000000L & dirtyFlags) != 0L) {
                titleColor = getColorFromResource(titleText, inputFocused ? ro.fenbeto.pay.R.color.greyDark2 : ro.fenbeto.pay.R.color.romanian_red);
            } else {
                titleColor = 0;
            }
            if ((0x800000000L & dirtyFlags) != 0L) {
                inputTint = getColorFromResource(durationField,
                        inputFocused ? ro.fenbeto.pay.R.color.yellowPrincipal : ro.fenbeto.pay.R.color.romanian_red);
            } else {
                inputTint = 0;
            }
        } else {
            titleColor = 0;
            inputTint = 0;
        }
        // A valid state replaces whatever was computed above with the neutral title color and the
        // principal input tint; e.g. valid and unfocused gives greyDark2 and yellowPrincipal.
        long colorsDirty = 0x31800L & dirtyFlags;
        if (colorsDirty != 0L) {
            if (!invalid) {
                inputTint = getColorFromResource(durationField, ro.fenbeto.pay.R.color.yellowPrincipal);
            }
            if (!invalid) {
                titleColor = getColorFromResource(titleText, ro.fenbeto.pay.R.color.greyDark2);
            }
        } else {
            titleColor = 0;
            inputTint = 0;
        }
        if (colorsDirty != 0L) {
            // Background tint lists exist only from API 21, so older devices keep the default tint
            // while the title color still changes.
            if (getBuildSdkInt() >= 21) {
                durationField.setBackgroundTintList(ColorConverters.toColorStateList(inputTint));
            }
            titleText.setTextColor(titleColor);
        }
        if ((0x20400L & dirtyFlags) != 0L) {
            durationField.setEnabled(inputEnabled);
        }
        if ((0x20080L & dirtyFlags) != 0L) {
            durationField.setGravity(resolvedGravity);
            scanButton.setGravity(resolvedGravity);
        }
        if ((0x20200L & dirtyFlags) != 0L) {
            durationField.setHint(hint);
        }
        if ((0x20001L & dirtyFlags) != 0L && getBuildSdkInt() >= 3) {
            durationField.setInputType(inputType);
        }
        if ((0x20002L & dirtyFlags) != 0L) {
            PaddingAdapters.setPaddingStart(durationField, startPaddingPx);
        }
        if ((0x20100L & dirtyFlags) != 0L) {
            PaddingAdapters.setPaddingEnd(durationField, endPaddingPx);
        }
        if ((0x20010L & dirtyFlags) != 0L) {
            TextBindingAdapters.setText(durationField, textValue);
        }
        // The feature flag and the text watcher are set only on a full refresh, so they are
        // attached once per invalidateAll and not on every text change.
        if ((0x20000L & dirtyFlags) != 0L) {
            InputAdapters.setFeatureEnabled(durationField, true);
            TextBindingAdapters.setTextChangedListener(durationField, textValueAttrChanged);
        }
        if ((0x21000L & dirtyFlags) != 0L) {
            scanButton.setVisibility(errorTextVisibility);
            counterText.setTextColor(counterColor);
            ImageTintAdapters.setTint(infoIcon, null, infoIconTint);
        }
        if ((0x20004L & dirtyFlags) != 0L) {
            TextBindingAdapters.setText(titleText, title);
        }
        // Redrawn when the length, the limit or a full refresh is pending, using the counter
        // arguments built earlier.
        if ((0x22020L & dirtyFlags) != 0L) {
            TextFormatAdapters.setFormattedText(counterText,
                    counterText.getResources().getString(SharedResources.Strings.counterFormat), counterArgs);
        }
        if ((0x20008L & dirtyFlags) != 0L) {
            infoIcon.setVisibility(infoIconVisibility);
        }
        if ((0x21040L & dirtyFlags) != 0L) {
            tooltipBubble.setVisibility(tooltipVisibility);
        }
    }

    @Override
    public void setErrorString(final String errorString) {
        this.errorString = errorString;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(580);
        super.requestRebind();
    }

    @Override
    public void setGravity(final Integer gravity) {
        this.gravity = gravity;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(554);
        super.requestRebind();
    }

    @Override
    public void setInputType(final int inputType) {
        this.inputType = inputType;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    @Override
    public void setHint(final String hint) {
        this.hint = hint;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    public void setErrorSuppressed(final boolean errorSuppressed) {
        this.errorSuppressed = errorSuppressed;
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(354);
        super.requestRebind();
    }

    @Override
    public void setTextLength(final int textLength) {
        this.textLength = textLength;
        synchronized (this) {
            this.dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setTooltipVisible(final Boolean tooltipVisible) {
        this.tooltipVisible = tooltipVisible;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(494);
        super.requestRebind();
    }

    @Override
    public void setValidation(final ValidationState validation) {
        this.validation = validation;
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(604);
        super.requestRebind();
    }

    @Override
    public void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Override
    public void setMaxLength(final int maxLength) {
        this.maxLength = maxLength;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(392);
        super.requestRebind();
    }

    @Override
    public void setTextValue(final String textValue) {
        this.textValue = textValue;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    @Override
    public void setPaddingValue(final float paddingValue) {
        this.paddingValue = paddingValue;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    public void setInputEnabled(final boolean inputEnabled) {
        this.inputEnabled = inputEnabled;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Override
    public void setInputFocused(final boolean inputFocused) {
        this.inputFocused = inputFocused;
        synchronized (this) {
            this.dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(355);
        super.requestRebind();
    }
}
