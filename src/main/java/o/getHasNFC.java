package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Provides a standard interface for databinding views.
 */
public abstract class getHasNFC extends updateWork {

    /**
     * The Image view.
     */
    public final ImageView imageView;

    /**
     * The Secondary image view.
     */
    public final ImageView secondaryImageView;
    protected Drawable image;
    protected Boolean visible;
    protected View.OnClickListener clickListener;
    protected Boolean enabled;
    protected String text;

    /**
     * Instantiates a new Abstract view.
     *
     * @param _bindingComponent     the binding component
     * @param _root                 the root
     * @param imageView             the image view
     * @param secondaryImageView    the secondary image view
     */
    protected getHasNFC(Object _bindingComponent, View _root, ImageView imageView, ImageView secondaryImageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.secondaryImageView = secondaryImageView;
    }

    /**
     * Sets enabled.
     *
     * @param enabled the enabled
     */
    public abstract void setEnabled(Boolean enabled);

    /**
     * Sets title text.
     *
     * @param text the text
     */
    public abstract void setText(String text);

    /**
     * Sets image view image.
     *
     * @param image the image
     */
    public abstract void setImage(Drawable image);

    /**
     * Sets image view click listener.
     *
     * @param clickListener the click listener
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Sets visible.
     *
     * @param visible the visible
     */
    public abstract void setVisible(Boolean visible);

}
