package widgets;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of view_contact_person: the button that opens the contact for editing. */
public abstract class ViewContactPersonBinding extends ViewDataBinding {
    public final View modifyButton;

    protected ViewContactPersonBinding(Object bindingComponent, View root, int localFieldCount, View modifyButton) {
        super(bindingComponent, root, localFieldCount);
        this.modifyButton = modifyButton;
    }
}
