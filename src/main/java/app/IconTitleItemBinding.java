/*
 * Abstract data binding for a row with an icon and a title inside a constraint layout. It holds
 * those three views plus a text value and an enabled flag.
 */
package app;

import o.BaseDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class IconTitleItemBinding extends BaseDataBinding {
    public final ImageView iconView;
    protected String text;
    protected boolean enabled;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final TextView titleView;

    protected IconTitleItemBinding(Object bindingComponent, View rootView, androidx.constraintlayout.widget.ConstraintLayout rootLayout2, ImageView iconView2, TextView titleView2) {
        super(bindingComponent, rootView, 0);
        this.rootLayout = rootLayout2;
        this.iconView = iconView2;
        this.titleView = titleView2;
    }

    public abstract void setText(String text);

    public abstract void setEnabled(boolean enabled);

    /**
     * Reads the protected field directly, so it reports whatever the subclass's setEnabled stored
     * and stays false until that happens.
     */
    public boolean isEnabled() {
        return this.enabled;
    }
}
