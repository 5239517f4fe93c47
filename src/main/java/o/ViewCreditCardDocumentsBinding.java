package o;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of view_credit_card_documents, a layout with no bound views or variables. */
public abstract class ViewCreditCardDocumentsBinding extends ViewDataBinding {
    protected ViewCreditCardDocumentsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
