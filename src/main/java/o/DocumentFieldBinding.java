package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * The binding of a document row: its image and indicator, with the image, click listener, enabled, title and flag
 * variables; DocumentField implements it.
 */
public abstract class DocumentFieldBinding extends BaseDataBinding {
    public final ImageView imageView;
    public final ImageView indicatorView;
    protected Drawable image;
    protected View.OnClickListener clickListener;
    protected Boolean enabled;
    protected String title;
    protected Boolean flag;

    protected DocumentFieldBinding(Object bindingComponent, View root, ImageView imageView, ImageView indicatorView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.indicatorView = indicatorView;
    }

    public abstract void setImage(Drawable image);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setTitle(String title);

    public abstract void setFlag(Boolean flag);
}
