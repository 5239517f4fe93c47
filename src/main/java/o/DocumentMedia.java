/*
 * Abstract binding base for a layout made of an icon image and an editable text field. The two
 * views are fixed at construction, and subclasses store and bind the icon, title and subtitle
 * through the abstract setters.
 */
package o;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public abstract class DocumentMedia extends DataBindingBase {
    public final ImageView iconView;
    public final EditText inputField;
    protected UIEventOnFragmentResultLivenessConfirmationFragmentResult.Icon icon;
    protected String subtitle;
    protected String title;

    public abstract void setIcon(UIEventOnFragmentResultLivenessConfirmationFragmentResult.Icon icon);

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);

    protected DocumentMedia(Object bindingComponent, View view, ImageView imageView, EditText editText) {
        super(bindingComponent, view, 0);
        this.iconView = imageView;
        this.inputField = editText;
    }
}
