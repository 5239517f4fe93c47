/*
 * Abstract base that keeps the name TextView and Switch passed in by a subclass, plus lastName and
 * enabled strings. Only subclasses assign those strings, so the getters return null until then.
 * The first-name and last-name setters are left to subclasses.
 */
package o;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

public abstract class DocumentPropertyserializer extends updateWork {
    public final TextView nameView;
    public final Switch enabledSwitch;
    protected String lastName;
    protected String enabled;

    protected DocumentPropertyserializer(Object tag, View root, TextView textView, Switch switchView) {

        super(tag, root, 0);
        this.nameView = textView;
        this.enabledSwitch = switchView;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEnabled() {
        return enabled;
    }

    public abstract void setFirstName(
            String firstName);

    public abstract void setLastName(
            String lastName);
}
