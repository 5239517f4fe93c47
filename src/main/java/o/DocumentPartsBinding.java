/*
 * Abstract binding for a layout with a LinearLayout holding an ImageView and a TextView.
 * Subclasses implement setTitle and setIcon, and the protected mTitle and mIcon fields are open to
 * them for keeping those values.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class DocumentPartsBinding extends DataBindingBase {
    protected String mTitle;
    public final ImageView documentPartIcon;
    public final TextView documentPartTitle;
    protected Drawable mIcon;
    public final LinearLayout ic_document_part;

    public abstract void setTitle(String str);

    public abstract void setIcon(Drawable drawable);

    protected DocumentPartsBinding(Object obj, View view, LinearLayout linearLayout, ImageView imageView, TextView textView) {
        super(obj, view, 0);
        this.ic_document_part = linearLayout;
        this.documentPartIcon = imageView;
        this.documentPartTitle = textView;
    }
}
