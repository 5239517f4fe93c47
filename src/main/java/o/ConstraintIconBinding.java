/*
 * Holds the views of a data-bound layout as final fields: a ConstraintLayout container, two
 * ImageViews and two TextViews, all assigned once in the constructor. The binding component and
 * root view go to the updateWork superclass, with 0 as its third argument.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintIconBinding extends updateWork {
    public final ImageView icon;
    public final ConstraintLayout container;
    public final ImageView secondIcon;
    public final TextView firstText;
    public final TextView secondText;

    protected ConstraintIconBinding(Object dataBindingComponent, View root, ImageView icon, ConstraintLayout layout, ImageView icon2, TextView text, TextView text2) {
        super(dataBindingComponent, root, 0);
        this.icon = icon;
        this.container = layout;
        this.secondIcon = icon2;
        this.firstText = text;
        this.secondText = text2;
    }
}
