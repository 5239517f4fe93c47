/*
 * Abstract view binding for an about item: it holds the title text and logo views passed in at
 * construction, while concrete subclasses fill in the title and subtitle setters.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import o.BaseDataBinding;

public abstract class AboutItemBinding extends BaseDataBinding {
    public final TextView titleText;
    public final ImageView aboutLogo;

    protected String subtitle;
    protected String title;

    protected AboutItemBinding(Object bindingComponent, View root, TextView titleText, ImageView aboutLogo) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.aboutLogo = aboutLogo;
    }

    /**
     * Subclasses implement both setters; the protected subtitle and title fields are where such
     * implementations can keep the values.
     */
    public abstract void setSubtitle(String subtitle);
    public abstract void setTitle(String title);
}
