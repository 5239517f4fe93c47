package common;

import android.view.View;
import o.DataBindingBase;

public abstract class ImageItemBinding extends DataBindingBase {

    protected String imageUrl;
    protected ImageItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
    /**
     * Implementations store the value and schedule a rebind.
     */
    public abstract void setImageUrl(String imageUrl) ;
}
