/*
 * Holds a screen's progress bar, image, action button and toolbar as public final fields, stored
 * exactly as the constructor gets them once bindingComponent and root have gone to
 * ChangeTrackingBinding.
 */
package app;

import o.ChangeTrackingBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

public abstract class ProgressScreenBinding extends ChangeTrackingBinding {
    public final ProgressBar progressBar;
    public final ImageView imageView;
    public final Button actionButton;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * imageUrl, content and loading pair by name and type with the abstract setters below; all
     * three are references and start null.
     */
    protected String imageUrl;
    protected ContentModel content;
    protected Boolean loading;

    protected ProgressScreenBinding(Object bindingComponent, View root, ProgressBar progressBar, ImageView imageView, Button actionButton, androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

    public abstract void setImageUrl(String imageUrl);
    public abstract void setContent(ContentModel content);
    public abstract void setLoading(Boolean loading);
}
