/*
 * An abstract data binding for a contact row. The delete button and avatar views are fixed at
 * construction, while the contact model and detail text live in protected fields that only the
 * subclasses' setters change.
 */
package o;

import android.view.View;
import ro.fenbeto.commons.model.TransactionContactModel;

public abstract class DocumentIssuerCompanion extends BaseDataBinding {
    public final AppImageView deleteContactBtn;
    public final AppImageView avatarView;
    protected TransactionContactModel contactModel;
    protected String detailText;

    protected DocumentIssuerCompanion(Object bindingComponent, View root, AppImageView deleteContactBtn, AppImageView avatarView) {
        super(bindingComponent, root, 0);
        this.deleteContactBtn = deleteContactBtn;
        this.avatarView = avatarView;
    }

    /** setRootTag under this binding's name. */
    protected void bindRootView(View view) {
        setRootTag(view);
    }

    public abstract void setContactModel(TransactionContactModel transactionContactModel);
    public abstract void setDetailText(String detailText);
}
