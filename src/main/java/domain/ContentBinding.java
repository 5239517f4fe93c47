/*
 * Holds the views of one bound layout and declares the setters through which a subclass pushes
 * values into them. The constructor receives every view already resolved and stores each in a
 * public final field, so callers reach views directly without looking them up again. The protected
 * loading, enabled and text fields keep bound values for subclasses to use when they update the
 * views.
 */
package domain;

import android.view.View;
import o.DataBindingBase;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ContentBinding extends DataBindingBase {

    public final Button button;

    public final androidx.constraintlayout.widget.ConstraintLayout layout;

    protected boolean loading;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final TextView captionView;

    protected boolean enabled;

    public final CheckBox checkBox;

    public final TextView descriptionView;

    protected String text;

    public final ImageView imageView;

    public final TextView subtitleView;

    public final TextView titleView;

    public final TextView footerView;

    protected ContentBinding(Object obj, View view, Button button, androidx.constraintlayout.widget.ConstraintLayout layout, TextView titleView, CheckBox checkBox, TextView subtitleView, TextView descriptionView, TextView captionView, TextView footerView, androidx.appcompat.widget.Toolbar toolbar, ImageView imageView) {
        super(obj, view, 0);
        this.button = button;
        this.layout = layout;
        this.titleView = titleView;
        this.checkBox = checkBox;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.captionView = captionView;
        this.footerView = footerView;
        this.toolbar = toolbar;
        this.imageView = imageView;
    }

    /**
     * Each setter is left to the subclass, which decides how the value reaches the views held in
     * the fields above.
     */
    public abstract void setLoading(boolean isLoading);

    public abstract void setTitle(String title);

    public abstract void setVisible(boolean isVisible);
}
