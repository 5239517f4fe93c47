/*
 * Abstract data-binding base holding the title, subtitle and layout views. It declares abstract
 * setters for its two string variables. The constructor forwards the binding component and root
 * view to the base class.
 */
package o;

import android.view.View;
import android.widget.TextView;

public abstract class PrivateKeyInfo extends DataBindingBase {
    public final TextView title;
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    public final TextView subtitle;
    /**
     * Holds the value for setText, and invoke holds the value for write; both are left to
     * subclasses to assign.
     */
    protected String text;
    protected String invoke;

    public abstract void setText(final String text);

    public abstract void write(final String invoke);

    protected PrivateKeyInfo(final Object o, final View view, final TextView title, final androidx.constraintlayout.widget.ConstraintLayout layout, final TextView subtitle) {
        super(o, view, 0);
        this.title = title;
        this.layout = layout;
        this.subtitle = subtitle;
    }
}
