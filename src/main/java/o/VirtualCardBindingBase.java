/*
 * A binding base with three variables (selection flag, image URL and click listener) kept in
 * protected fields for subclasses, which must implement each setter.
 */
package o;

import android.view.View;

public abstract class VirtualCardBindingBase extends ChangeTrackingBinding {
    protected Boolean selected;
    protected String imageUrl;
    protected View.OnClickListener clickListener;

    protected VirtualCardBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setSelected(Boolean selected);
    public abstract void setImageUrl(String imageUrl);
    public abstract void setClickListener(View.OnClickListener clickListener);
}
