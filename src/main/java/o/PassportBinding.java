/*
 * Abstract binding for a layout with an image, frame, header, text and divider, holding two
 * boolean flags, a nullable Boolean and a string. Subclasses implement the four setters, and only
 * the two primitive flags get public getters here.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class PassportBinding extends DataBindingBase {
    public final View divider;
    protected boolean flagA;
    protected boolean flagB;
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    /**
     * Unlike flagA and flagB, this is a boxed Boolean and may be null, so subclasses must handle a
     * third, unset state.
     */
    protected Boolean nullableFlag;
    protected String text;
    public final ConstraintLayout textHeader;
    public final TextView textView;

    public abstract void setFlagA(boolean z);

    public abstract void setFlagB(boolean z);

    public abstract void setNullableFlag(Boolean bool);

    public abstract void setText(String str);

    /**
     * The second View parameter becomes divider, while the first is passed to the superclass with
     * a fixed 0, so the two View arguments must not be swapped.
     */
    protected PassportBinding(Object obj, View view, ImageView imageView, FrameLayout frameLayout, ConstraintLayout constraintLayout, TextView textView, View view2) {
        super(obj, view, 0);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.textHeader = constraintLayout;
        this.textView = textView;
        this.divider = view2;
    }

    /**
     * Returns the stored field directly; it is false until a subclass assigns it.
     */
    public boolean getFlagA() {
        return this.flagA;
    }

    public boolean getFlagB() {
        return this.flagB;
    }
}
