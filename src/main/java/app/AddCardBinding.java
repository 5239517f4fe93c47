/*
 * Abstract view binding for the add-card form: the constructor stores every view of the layout in
 * a public final field so callers reach them directly. These include the card number, name, expiry
 * and CVV inputs, the add button and its container, the scroll view, toolbar and background. The
 * only other state is a boolean named viewModel, which concrete subclasses set through the
 * abstract setter.
 */
package app;

import o.BaseDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class AddCardBinding extends BaseDataBinding {
    public final FrameLayout addCardBtnContainer;
    public final ActionButton addCardButton;
    public final CardNumberInputView cardNumberInput;
    public final RelativeLayout contentLayout;
    public final CvvInputView cvvInput;
    public final ExpirationDateInputView expirationDateInput;
    public final StatusScrollView nestedScrollStatusView;
    public final CardNameInputView cardNameInput;
    public final TextView cardDetailsText;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final ImageView yellowBackground;
    /**
     * This is a boolean under the name viewModel; it is kept protected so that the subclass's
     * setViewModel implementation can store it.
     */
    protected boolean viewModel;

    /**
     * Every view is assigned exactly as passed, with no checks, so any null argument is stored in
     * its final field.
     */
    protected AddCardBinding(Object bindingComponent, View root, FrameLayout addCardBtnContainer, ActionButton addCardButton, CardNumberInputView cardNumberInput, RelativeLayout contentLayout, CvvInputView cvvInput, ExpirationDateInputView expirationDateInput, StatusScrollView nestedScrollStatusView, CardNameInputView cardNameInput, TextView cardDetailsText, androidx.appcompat.widget.Toolbar toolbar, ImageView yellowBackground) {
        super(bindingComponent, root, 0);
        this.addCardBtnContainer = addCardBtnContainer;
        this.addCardButton = addCardButton;
        this.cardNumberInput = cardNumberInput;
        this.contentLayout = contentLayout;
        this.cvvInput = cvvInput;
        this.expirationDateInput = expirationDateInput;
        this.nestedScrollStatusView = nestedScrollStatusView;
        this.cardNameInput = cardNameInput;
        this.cardDetailsText = cardDetailsText;
        this.toolbar = toolbar;
        this.yellowBackground = yellowBackground;
    }

    /**
     * Concrete subclasses decide what setting this flag changes in the views.
     */
    public abstract void setViewModel(boolean viewModel);
}
