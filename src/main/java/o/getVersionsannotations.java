/*
 * Abstract data binding for a row with an enabled switch. It keeps the switch and a
 * createDefaultTracer reference, and a subclass implements the three abstract setters that feed
 * the variables it binds.
 */
package o;

import android.view.View;
import android.widget.Switch;

public abstract class getVersionsannotations extends BaseDataBinding {
    public final Switch enabledSwitch;
    public final createDefaultTracer textGuideline;
    protected String last;
    /**
     * A boxed Boolean, so besides true and false it can hold null, which is also its starting
     * value.
     */
    protected Boolean deviceConfigInfo;
    protected String lastName;

    protected getVersionsannotations(Object bindingComponent, View root, Switch enabledSwitch, createDefaultTracer textGuideline) {
        super(bindingComponent, root, 0);
        this.enabledSwitch = enabledSwitch;
        this.textGuideline = textGuideline;
    }

    public abstract void setFirstName(String value);
    public abstract void setEnabled(Boolean value);
    public abstract void setLastName(String value);
}
