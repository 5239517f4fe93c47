package o;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding of the IBAN selection screen: the button, the list of IBANs, the info text, the toolbar and the margin
 * guidelines, with the value variable that enables the button; IbanFragmentBindingImpl implements it.
 */
public abstract class IbanFragmentBinding extends BaseDataBinding {
    public final Button mButton;
    public final Guideline endMargin;
    public final RecyclerView ibansRecycler;
    public final TextView infoSelectIban;
    public final Guideline startMargin;
    public final androidx.appcompat.widget.Toolbar toolbar;
    protected Boolean value;

    protected IbanFragmentBinding(Object bindingComponent, View root, Button mButton, Guideline endMargin, RecyclerView ibansRecycler, TextView infoSelectIban, Guideline startMargin, androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.mButton = mButton;
        this.endMargin = endMargin;
        this.ibansRecycler = ibansRecycler;
        this.infoSelectIban = infoSelectIban;
        this.startMargin = startMargin;
        this.toolbar = toolbar;
    }

    public abstract void setValue(Boolean value);
}
