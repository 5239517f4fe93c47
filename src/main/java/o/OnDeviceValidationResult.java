/*
 * Data binding for a dropdown input row of four views under a ConstraintLayout. Each setter stores
 * its value in an inherited field and sets its own bit in dirtyFlags while holding this object's
 * lock. It then notifies the property id and requests a rebind. write() takes and clears the flags
 * atomically, then recomputes and applies only the view attributes whose bits are set. Bit 0x2000,
 * set by ActivityViewModelLazyKtviewModels2() from the constructor, is part of every mask, so the
 * first pass applies everything.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

public final class OnDeviceValidationResult extends DropdownInputBinding {

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1 (all bits set), then the constructor replaces it. Each setter owns one bit:
     * title 0x1, hint 0x4, ellipsize 0x8, singleLine 0x40, tintColor 0x80, extraHint 0x200,
     * showArrow 0x800.
     */
    private long dirtyFlags = -1L;

    public OnDeviceValidationResult(getWorkInfosByTag bindings, View root) {
        this(bindings, root, adH_(bindings, root, 5,
                null, null));
    }

    /**
     * The bindingViews indices follow the casts below: 0 is the root ConstraintLayout, 1 and 2 are
     * TextViews, 3 is the DropdownTextView, and 4 is the extra input view.
     */
    private OnDeviceValidationResult(getWorkInfosByTag bindings, View root, Object[] bindingViews) {
        super(bindings, root
                , (DropdownTextView) bindingViews[3]
                , (TextView) bindingViews[1]
                , (TextView) bindingViews[2]
                , (View) bindingViews[4]
        );
        this.editText.setTag(null);
        this.labelView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingViews[0];
        this.rootLayout.setTag(null);
        this.hintView.setTag(null);
        this.extraInput.setTag(null);
        RemoteActionCompatParcelizer(root);
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            // Assigned rather than ORed, so only the full-rebind bit remains. That bit is enough,
            // because every mask tested in write() includes it.
            dirtyFlags = 0x2000L;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
        synchronized (this) {
            // Any remaining bit means a pass is still owed, including the initial -1 if no
            // invalidation has happened yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTitle(String Title) {
        this.titleText = Title;
        // The bit is set under the lock before notifying and requesting a rebind. A concurrent
        // write() either picks it up or runs again after the request.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(559);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setHintText(String hint) {
        this.hintText = hint;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(180);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setEllipsize(android.text.TextUtils.TruncateAt ellipsize) {
        this.ellipsize = ellipsize;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(127);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setSingleLine(Boolean singleLine) {
        this.singleLine = singleLine;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(531);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setTintColor(Integer tintColor) {
        this.tintColor = tintColor;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(78);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setExtraHint(String extraHint) {
        this.extraHint = extraHint;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(555);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(512);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean write(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void write() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setter running after this point sets a fresh
        // bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String titleText = this.titleText;
        java.lang.String helperText = this.helperText;
        java.lang.String hintText = this.hintText;
        android.text.TextUtils.TruncateAt ellipsize = this.ellipsize;
        java.lang.String errorText = this.errorText;
        java.lang.Boolean singleLine = this.singleLine;
        java.lang.Number tintColor = this.tintColor;
        java.lang.Integer extraValue = this.extraValue;
        java.lang.String extraHint = this.extraHint;
        boolean showArrow = this.showArrow;

        int editTextVisibility;
        // With bit 0x2 or a full rebind, editText is set to GONE. None of this class's setters
        // sets 0x2, so here this happens on the full rebind.
        if ((dirtyFlags & 0x2002L) != 0) {
            if ((dirtyFlags & 0x2002L) != 0) {
                dirtyFlags |= 0x2008000L;
            }
            editTextVisibility = android.view.View.GONE;
        } else {
            editTextVisibility = 0;
        }

        boolean singleLineValue;
        // Unboxed only when the singleLine bit or a full rebind is set. The default false is never
        // applied, since the block that applies it uses the same mask.
        if ((dirtyFlags & 0x2040L) != 0) {
            // read unboxed singleLine
            singleLineValue = updateWork.ActivityViewModelLazyKt(singleLine);
        } else {
            singleLineValue = false;
        }

        boolean tintColorIsNotNull;
        if ((dirtyFlags & 0x2080L) != 0) {
            // read tintColor != null
            tintColorIsNotNull = tintColor != null;
            if ((dirtyFlags & 0x2080L) != 0) {
                if (tintColorIsNotNull) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            tintColorIsNotNull = false;
        }

        boolean useDefaultMaxLength;
        if ((dirtyFlags & 0x2100L) != 0) {
            dirtyFlags |= 0x80000L;
            useDefaultMaxLength = true;
        } else {
            useDefaultMaxLength = false;
        }

        int extraInputVisibility;
        if ((dirtyFlags & 0x2200L) != 0) {
            // read (extraHint) == (null)
            boolean extraHintIsNull = extraHint == null;
            if ((dirtyFlags & 0x2200L) != 0) {
                if (extraHintIsNull) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // A null extraHint gives INVISIBLE, so the view keeps its layout space. A non-null
            // hint such as "Hi" gives VISIBLE.
            extraInputVisibility = extraHintIsNull ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        } else {
            extraInputVisibility = 0;
        }

        Drawable editTextDrawable;
        Drawable hintViewDrawable;
        if ((dirtyFlags & 0x2800L) != 0) {
            // read showArrow
            if ((dirtyFlags & 0x2800L) != 0) {
                if (showArrow) {
                    dirtyFlags |= 0xA00000L;
                } else {
                    dirtyFlags |= 0x500000L;
                }
            }
            // When showArrow is true, hintView gets the yellow arrow and editText the grey one.
            // When it is false, both get null, which clears any drawable set earlier.
            hintViewDrawable = showArrow ? onSaveInstanceState.fc_(hintView.getContext(),
                    ro.fenbeto.pay.R.drawable.ic_dropdown_arrow_yellow) : null;
            editTextDrawable = showArrow ? onSaveInstanceState.fc_(editText.getContext(),
                    ro.fenbeto.pay.R.drawable.ic_dropdown_grey) : null;
        } else {
            editTextDrawable = null;
            hintViewDrawable = null;
        }

        int maxLength;
        if ((dirtyFlags & 0x2100L) != 0) {
            if (!useDefaultMaxLength) {
                throw new NullPointerException();
            }
            // The length limit comes from the max_drop_input_length integer resource, resolved
            // through editText's resources.
            maxLength = editText.getResources().getInteger(ro.fenbeto.pay.R.integer.max_drop_input_length);
        } else {
            maxLength = 0;
        }

        // tintColor if set, otherwise the default yellow color
        java.lang.Number extraInputColor = (dirtyFlags & 0x2080L) != 0
                ? Integer.valueOf(tintColorIsNotNull ? tintColor.intValue()
                : write(extraInput, ro.fenbeto.pay.R.color.yellowPrincipal)) : null;

        if ((dirtyFlags & 0x2800L) != 0) {
            // Both drawables are applied together, so toggling showArrow updates the two views
            // consistently.
            dependencies.adN_(this.editText, editTextDrawable);
            dependencies.adN_(this.hintView, hintViewDrawable);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            // This branch also clears editText's hint and forces hintView visible while editText
            // is hidden.
            this.editText.setHint(null);
            this.editText.setVisibility(editTextVisibility);
            this.hintView.setVisibility(android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            dependencies.adQ_(this.editText, maxLength);
        }
        // Bit 0x10 is not set by any setter here, so on a full rebind editText is passed null
        // through adR_.
        if ((dirtyFlags & 0x2010L) != 0) {
            dependencies.adR_(this.editText, null);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            this.editText.setSingleLine(singleLineValue);
            this.hintView.setSingleLine(singleLineValue);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            this.editText.setEllipsize(ellipsize);
            this.hintView.setEllipsize(ellipsize);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Applied only on a full rebind, since no setter owns a bit for it.
            DocumentCodeValidator.setAllCaps(this.editText, true);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            // As written, hintText goes to labelView, while titleText goes to hintView below.
            dependencies.adR_(this.labelView, hintText);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            this.hintView.setHint(extraHint);
            this.extraInput.setVisibility(extraInputVisibility);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            dependencies.adR_(this.hintView, titleText);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            // The resolved color int is converted by adL_ and applied to extraInput through adT_.
            WorkQuery.adT_(this.extraInput, WorkManagerInitializer.adL_(extraInputColor.intValue()));
        }
    }
}
