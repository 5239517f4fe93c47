/*
 * Abstract base holding one LinearLayout plus the selected, title, detail and enabled values that
 * subclasses store and bind; it declares no setters itself.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

public abstract class LinearLayoutBinding extends DataBindingBase {

    public final LinearLayout layout;
    protected boolean selected;
    protected String title;
    protected String detail;
    protected boolean enabled;

    protected LinearLayoutBinding(Object component, View view, LinearLayout layout) {
        super(component, view, 0);
        this.layout = layout;
    }
}
