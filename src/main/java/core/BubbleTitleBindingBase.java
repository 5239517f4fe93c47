package core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import o.DataBindingBase;

/** The views of the bubble title layout (close button, icon, info and title), which BubbleTitleBinding binds. */
public abstract class BubbleTitleBindingBase extends DataBindingBase {
    public final ImageView closeButton;
    public final ConstraintLayout rootView;
    public final ImageView icon;
    public final TextView info;
    public final TextView title;

    protected BubbleTitleBindingBase(Object bindingComponent, View root, ImageView closeButton, ConstraintLayout rootView, ImageView icon, TextView info, TextView title) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.rootView = rootView;
        this.icon = icon;
        this.info = info;
        this.title = title;
    }

    /** executeBindings under the binding's name: the layout binds no variables, so a pass only clears the flags. */
    public abstract void clearBindingFlags();

    @Override
    protected void executeBindings() {
        clearBindingFlags();
    }
}
