/*
 * Abstract base for a data-bound contact list item built on updateWork. It keeps references to its
 * icon, button, doc, title, subtitle and container views. Protected state for the contact, phone
 * number and the checked, enabled and selected flags is left to subclasses, which implement the
 * abstract setters. isChecked and getPhoneNumber only read those fields back.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ro.fenbeto.businessmodel.p2p.model.ContactPerson;
import ro.fenbeto.businessmodel.p2p.model.PhoneNumber;

public abstract class getEdges extends updateWork {
    public final ImageView icon;
    protected boolean checked;
    public final Button button;
    protected ContactPerson contactPerson;
    public final captureStepDataBundleForDoc doc;
    protected boolean enabled;
    protected PhoneNumber phoneNumber;
    protected boolean selected;
    public final RelativeLayout sketch_container;
    public final TextView subtitleView;
    public final TextView titleView;

    public abstract void setChecked(boolean z);

    public abstract void setSelected(boolean z);

    protected getEdges(Object obj, View view, ImageView imageView, Button button, captureStepDataBundleForDoc doc, TextView textView, TextView textView2, RelativeLayout relativeLayout) {
        // Hands the bound object and root view to updateWork together with the constant 0.
        super(obj, view, 0);
        this.icon = imageView;
        this.button = button;
        this.doc = doc;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.sketch_container = relativeLayout;
    }

    public boolean isChecked() {
        // False until a subclass assigns checked, since boolean fields start false.
        return this.checked;
    }

    public PhoneNumber getPhoneNumber() {
        // Null unless a subclass has stored a phone number.
        return this.phoneNumber;
    }

    public abstract void setContactPerson(ContactPerson contactPerson);

    public abstract void setEnabled(boolean z);

    public abstract void setPhoneNumber(PhoneNumber phoneNumber);
}
