/*
 * A data-binding base for a layout with a button, two image views, a state view, a title text
 * view, a progress bar and a toolbar. The constructor stores each view as a public final field.
 * Subclasses implement the four setters for content visibility, loading, title and toggle state.
 */
package app;

import o.BaseDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

public abstract class NoAliasBinding extends BaseDataBinding {
    public final Button addAliasButton;
    public final ImageView toggleView;
    public final StateView placeholderView;
    public final ImageView noAliasImage;
    public final TextView noAliasTitleTv;
    public final ProgressBar progressView;
    public final Toolbar toolbar;
    /**
     * contentVisible and loading are boxed Booleans, so they can be null. toggled is a primitive
     * boolean, so it starts false and cannot be null.
     */
    protected Boolean contentVisible;
    protected String title;
    protected boolean toggled;
    protected Boolean loading;

    protected NoAliasBinding(Object bindingComponent, View root, Button addAliasButton, ImageView toggleView, StateView placeholderView, ImageView noAliasImage, TextView noAliasTitleTv, ProgressBar progressView, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.addAliasButton = addAliasButton;
        this.toggleView = toggleView;
        this.placeholderView = placeholderView;
        this.noAliasImage = noAliasImage;
        this.noAliasTitleTv = noAliasTitleTv;
        this.progressView = progressView;
        this.toolbar = toolbar;
    }

    public abstract void setContentVisible(Boolean bool);
    public abstract void setLoading(Boolean bool);
    public abstract void setTitle(String str);
    public abstract void setToggled(boolean z);
}
