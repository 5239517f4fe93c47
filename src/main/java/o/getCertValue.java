/*
 * Base of a data binding for a layout with an address, a bills amount and status, a bottom button,
 * a card, two images, a separator and a title. It keeps the views it is given as public final
 * fields, and leaves setting a String variable to its concrete subclass.
 */
package o;

import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class getCertValue extends ChangeTrackingBinding {
    public final TextView address;
    public final TextView billsAmount;
    public final TextView billsStatus;
    public final ConstraintLayout bottomButton;
    public final TextView bottomButtonTextView;
    public final CardView viewModels;
    public final ImageView viewModelsdefault;
    public final View separatorView;
    public final ImageView settingsIcon;
    public final TextView title;
    protected String ActivityViewModelLazyKtviewModels4;

    /**
     * Each view argument is stored as given, with no null check, so every field refers to whatever
     * view the subclass passes in.
     */
    protected getCertValue(Object bindingComponent, View root, TextView address, TextView billsAmount, TextView billsStatus, ConstraintLayout bottomButton, TextView bottomButtonTextView, CardView viewModels, ImageView viewModelsdefault, View separatorView, ImageView settingsIcon, TextView title) {
        super(bindingComponent, root, 0);
        this.address = address;
        this.billsAmount = billsAmount;
        this.billsStatus = billsStatus;
        this.bottomButton = bottomButton;
        this.bottomButtonTextView = bottomButtonTextView;
        this.viewModels = viewModels;
        this.viewModelsdefault = viewModelsdefault;
        this.separatorView = separatorView;
        this.settingsIcon = settingsIcon;
        this.title = title;
    }

    /**
     * The concrete subclass implements this, so it decides how the String reaches the views.
     */
    public abstract void RemoteActionCompatParcelizer(String str);
}
