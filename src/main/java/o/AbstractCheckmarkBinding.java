package o;

import android.view.View;
import android.widget.ImageView;

/** The binding of the checkmark layout: its one view with an id, the checkmark image; CheckmarkBinding implements it. */
public abstract class AbstractCheckmarkBinding extends BaseDataBinding {
    public final ImageView checkmarkIv;

    protected AbstractCheckmarkBinding(Object bindingComponent, View root, ImageView checkmarkIv) {
        super(bindingComponent, root, 0);
        this.checkmarkIv = checkmarkIv;
    }
}
