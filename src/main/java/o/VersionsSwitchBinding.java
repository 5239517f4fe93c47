/*
 * Abstract binding for a switch row with an included layout. Subclasses fill the protected text,
 * secondary text and checked state through the three abstract setters.
 */
package o;

import android.view.View;
import android.widget.Switch;

public abstract class VersionsSwitchBinding extends updateWork {
    protected String secondaryText;
    protected String text;
    public final Switch switchView;
    /**
     * Boxed, so it can hold null as well as true or false.
     */
    protected Boolean checked;
    public final IncludedLayout includedLayout;

    protected VersionsSwitchBinding(Object obj, View view, Switch switchView, IncludedLayout includedLayout) {
        super(obj, view, 0);
        this.switchView = switchView;
        this.includedLayout = includedLayout;
    }

    public abstract void setText(String str);

    public abstract void setChecked(Boolean bool);

    public abstract void setSecondaryText(String str);
}
