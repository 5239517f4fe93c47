package o;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The binding of a subtitle text layout: its root layout, with the text variable; SubtitleTextBinding implements it. */
public abstract class SafeBag extends BaseDataBinding {
    public final ConstraintLayout rootLayout;
    protected String text;

    protected SafeBag(Object bindingComponent, View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

    public abstract void setText(String text);
}
