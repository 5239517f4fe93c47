/*
 * Holds the views of a data-binding layout: a continue button, currency and IBAN input fields, two
 * guidelines for the side margins and a toolbar, each passed in once through the constructor and
 * kept in a final field. A concrete subclass supplies the four abstract setters, which take the
 * layout's currency text, checked flag, error text and enabled flag; the protected fields of the
 * same names are there to keep those values.
 */
package app;

import o.BaseDataBinding;
import ui.InputFieldView;
import android.view.View;
import android.widget.Button;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;

public abstract class OpenBankingIbanBinding extends BaseDataBinding {
    public final Button continueButton;
    public final InputFieldView currencyField;
    public final Guideline endMargin;
    public final InputFieldView ibanField;
    public final Guideline startMargin;
    public final Toolbar toolbar;
    protected String mCurrencyText;
    protected boolean mChecked;
    protected String mErrorText;
    protected boolean mEnabled;

    /**
     * The component and root go to the base class with 0; the other views are stored as given,
     * with no null check.
     */
    protected OpenBankingIbanBinding(Object bindingComponent, View root, Button continueButton, InputFieldView currencyField, Guideline endMargin, InputFieldView ibanField, Guideline startMargin, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.continueButton = continueButton;
        this.currencyField = currencyField;
        this.endMargin = endMargin;
        this.ibanField = ibanField;
        this.startMargin = startMargin;
        this.toolbar = toolbar;
    }

    /**
     * Each setter takes one layout variable; how it reaches the views is up to the subclass.
     */
    public abstract void setCurrencyText(String string);
    public abstract void setChecked(boolean z);
    public abstract void setErrorText(String string);
    public abstract void setEnabled(boolean z);
}
