/*
 * Base binding of one contact's amount row. The constructor keeps the layout's views in final
 * fields, the protected fields hold the bound values, and a subclass implements each setter and
 * the change tracking.
 */
package o;

import app.AmountInputView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ContactAmountItemBinding extends ChangeTrackingBinding {
    public final AmountInputView amountInput;
    public final ContactImageView contactImage;
    public final LinearLayout prefixContainer;
    public final AmountInputView optionalInput;
    public final RelativeLayout profileImageContainer;
    public final TextView messageText;
    public final TextView contactName;
    public final RelativeLayout rootView;
    /**
     * These fields are protected, so the subclass that implements the matching setters can keep
     * the bound values in this base.
     */
    protected boolean optionalInputVisible;
    protected TransferSummary transfer;
    protected String message;
    protected LabelSource labelSource;
    protected ValidationState validation;

    protected ContactAmountItemBinding(Object bindingComponent, View root, AmountInputView amountInput, ContactImageView contactImage, LinearLayout prefixContainer, AmountInputView optionalInput, RelativeLayout profileImageContainer, TextView messageText, TextView contactName, RelativeLayout rootView) {
        // The base constructor receives only the binding component and the root; each view
        // reference is kept in the final fields assigned after it.
        super(bindingComponent, root, 0);
        this.amountInput = amountInput;
        this.contactImage = contactImage;
        this.prefixContainer = prefixContainer;
        this.optionalInput = optionalInput;
        this.profileImageContainer = profileImageContainer;
        this.messageText = messageText;
        this.contactName = contactName;
        this.rootView = rootView;
    }

    /**
     * Answers the ChangeTrackingBinding question by delegating to the subclass's hasDirtyBindings,
     * so the pending-change state has one source.
     */
    @Override
    public boolean hasPendingChanges() {
        return hasDirtyBindings();
    }

    public abstract boolean hasDirtyBindings();
    public abstract void setOptionalInputVisible(final boolean optionalInputVisible);
    public abstract void setTransfer(final TransferSummary transfer);
    public abstract void setMessage(final String message);
    public abstract void setLabelSource(final LabelSource labelSource);
    public abstract void setValidation(final ValidationState validation);
    /**
     * The subclass implements this method; no code in this class calls it.
     */
    public abstract boolean onObservableChanged(final int n, final Object o, final int n2);
}
