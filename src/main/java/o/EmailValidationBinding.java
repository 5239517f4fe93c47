/*
 * Binds an email-validation layout. After the views are mapped, it keeps a bit set of pending
 * changes and applies them in executeBindings. Bit 1 marks a new email and bit 2 a full refresh.
 * The email is formatted into the hint text, and the button label is set only on a full refresh.
 */
package o;

import androidx.constraintlayout.widget.Guideline;
import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ro.fenbeto.pay.R;

public final class EmailValidationBinding extends AbstractEmailValidationBinding {

    /**
     * Maps the two guideline ids to binding slots 3 and 4; the constructor reads the other slots
     * of the five as root, hint text and button.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, so hasPendingBindings is true even before the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startMargin, 3);
        sViewsWithIds.put(R.id.endMargin, 4);
    }

    public EmailValidationBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, EmailValidationBinding.sViewsWithIds));
    }

    private EmailValidationBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1], (Guideline) bindings[4], (Guideline) bindings[3], (Button) bindings[2]);
        this.validateHintText.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.validateUpdateButton.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough because executeBindings tests the email text with mask 3 and
            // the button text with mask 2.
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object object, int j) {
        return false;
    }

    @Override
    public void setEmail(String s) {
        this.email = s;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setter running during binding marks
            // a fresh bit for the next pass rather than being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String s = this.email;
        long l = 3L & j;
        String[] obj = null;
        if (l != 0L) {
            String as[] = new String[]{s};
            obj = FormatArguments.prepare(as);
        }

        if (l != 0L) {
            CaptureValidationBubblePresenter_Factory_Impl.setFormattedText(EmailValidationBinding.this.validateHintText, EmailValidationBinding.this.validateHintText.getResources().getString(R.string.update_contact_data_validate_email_dialog_content), obj);
        }

        if ((j & 2L) != 0L) {
            TextBindings.setText(EmailValidationBinding.this.validateUpdateButton, EmailValidationBinding.this.validateUpdateButton.getResources().getString(R.string.update_contact_data_validate_email_btn));
        }
    }
}
