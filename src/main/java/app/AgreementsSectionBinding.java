/*
 * Holds the views of an agreements section layout as public final fields, each set once by the
 * constructor from the views passed in. A subclass implements the documentsEnabled variable
 * through the abstract setter and can keep the value in the protected field.
 */
package app;

import o.BaseDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class AgreementsSectionBinding extends BaseDataBinding {
    public final Spacer agreementsEndMargin;
    public final Spacer agreementsStartMargin;
    public final TextView agreementsTitle;
    public final RoundButton agreementsTitleView;
    public final RoundButton creditCardTitleView;
    public final Spacer endMargin;
    public final Spacer startMargin;
    protected boolean documentsEnabled;

    protected AgreementsSectionBinding(Object bindingComponent, View root, Spacer agreementsEndMargin, Spacer agreementsStartMargin, TextView agreementsTitle, RoundButton agreementsTitleView, RoundButton creditCardTitleView, Spacer endMargin, Spacer startMargin) {
        super(bindingComponent, root, 0);
        this.agreementsEndMargin = agreementsEndMargin;
        this.agreementsStartMargin = agreementsStartMargin;
        this.agreementsTitle = agreementsTitle;
        this.agreementsTitleView = agreementsTitleView;
        this.creditCardTitleView = creditCardTitleView;
        this.endMargin = endMargin;
        this.startMargin = startMargin;
    }

    /**
     * Abstract, so the subclass decides how the flag reaches the views; nothing in this class
     * reads documentsEnabled.
     */
    public abstract void setDocumentsEnabled(boolean documentsEnabled);
}
