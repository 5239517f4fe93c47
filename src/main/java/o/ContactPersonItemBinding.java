/*
 * Base binding of one contact person row. It keeps the row's views, from the profile image to the
 * action button, and leaves to a subclass how the person, the phone number and the enabled and
 * highlighted flags reach those views.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import ro.fenbeto.businessmodel.p2p.model.ContactPerson;
import ro.fenbeto.businessmodel.p2p.model.PhoneNumber;

public abstract class ContactPersonItemBinding extends BaseDataBinding {
    public final ImageView profileImage;
    public final Button actionButton;
    public final BoundView profileNumberView;
    public final TextView profileName;
    public final TextView profileNumber;
    public final RelativeLayout container;
    /**
     * These fields are protected state for the subclass's methods. Until they are assigned, person
     * and phoneNumber are null and the booleans are false.
     */
    protected boolean enabled;
    protected ContactPerson person;
    protected PhoneNumber phoneNumber;
    protected boolean highlighted;
    protected boolean rebindPending;

    protected ContactPersonItemBinding(Object bindingComponent, View root, ImageView profileImage, Button actionButton, BoundView profileNumberView, TextView profileName, TextView profileNumber, RelativeLayout container) {
        super(bindingComponent, root, 0);
        this.profileImage = profileImage;
        this.actionButton = actionButton;
        this.profileNumberView = profileNumberView;
        this.profileName = profileName;
        this.profileNumber = profileNumber;
        this.container = container;
    }

    public abstract boolean isEnabled();
    public abstract void setEnabled(boolean enabled);
    public abstract void setPerson(ContactPerson person);
    public abstract void setPhoneNumber(PhoneNumber phoneNumber);
    public abstract void setHighlighted(boolean highlighted);
    /**
     * The subclass implements this method, and it is named after the rebindPending field.
     */
    public abstract void clearRebindPending(boolean requestRebind);
}
