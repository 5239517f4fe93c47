package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The binding of a text row with an icon: its layout, the icon (shown or hidden) and the text, with the text and
 * icon-shown variables; areEqual implements it.
 */
public abstract class checkFieldIsNotNull extends BaseDataBinding {
    public final ConstraintLayout write;
    public final ImageView IconCompatParcelizer;
    public final TextView viewModelsdefault;
    /** The text shown. */
    protected String ActivityViewModelLazyKtviewModels2;
    /** Whether the icon shows. */
    protected boolean viewModels;

    protected checkFieldIsNotNull(Object bindingComponent, View root, ConstraintLayout layout, ImageView icon, TextView text) {
        super(bindingComponent, root, 0);
        this.write = layout;
        this.IconCompatParcelizer = icon;
        this.viewModelsdefault = text;
    }

    /** Sets the text and asks for a rebind. */
    public abstract void write(String text);

    /** Sets whether the icon shows and asks for a rebind. */
    public abstract void write(boolean iconShown);
}
