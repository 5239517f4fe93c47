/*
 * Abstract binding base exposing an icon view and a label view, plus an enabled flag whose setter
 * subclasses implement to store the value and schedule a rebind.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class FloatingButtonBinding extends BaseDataBinding {
    protected boolean enabled;
    public final ImageView iconView;
    public final TextView labelView;

    public abstract void setEnabled(boolean enabled);

    protected FloatingButtonBinding(Object bindingComponent, View root, ImageView iconView, TextView labelView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
