package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * The binding of a pin annotation: the disabled image and the icon, with the enabled, drawable, click listener and
 * text variables; PinAnnotationBinding implements it.
 */
public abstract class BasePinAnnotationBinding extends BaseDataBinding {
    public final ImageView disabledImage;
    public final ImageView iconImage;
    protected Boolean enabled;
    protected Drawable drawable;
    protected View.OnClickListener clickListener;
    protected String text;

    protected BasePinAnnotationBinding(Object bindingComponent, View root, ImageView disabledImage, ImageView iconImage) {
        super(bindingComponent, root, 0);
        this.disabledImage = disabledImage;
        this.iconImage = iconImage;
    }

    public abstract void setEnabled(Boolean enabled);

    public abstract void setDrawable(Drawable drawable);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setText(String text);
}
