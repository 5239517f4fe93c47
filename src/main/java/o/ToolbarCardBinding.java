/*
 * Abstract view binding that holds a layout's views: a button, title and subtitle texts,
 * container, icon, two guidelines, a nested errorEvent object and a toolbar. The subclass
 * implements the two text setters and stores their values in firstText and secondText.
 */
package o;

import androidx.constraintlayout.widget.Guideline;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ToolbarCardBinding extends updateWork {
    public final Button button;
    public final TextView title;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final ImageView icon;
    /**
     * primaryAction and secondaryAction hold Guideline objects, not clickable views, despite their
     * names.
     */
    public final Guideline primaryAction;
    public final OneOffUIEventFinishFlowError errorEvent;
    public final Guideline secondaryAction;
    public final TextView subtitle;
    public final androidx.appcompat.widget.Toolbar toolbar;
    protected String firstText;

    protected String secondText;

    protected ToolbarCardBinding(Object obj, View view, Button button, TextView textView, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, ImageView imageView, Guideline defaulttracer, OneOffUIEventFinishFlowError oneOffUIEventFinishFlowError, Guideline defaulttracer2, TextView textView2, androidx.appcompat.widget.Toolbar toolbar) {
        // The third superclass argument is fixed at 0 for every instance of this binding.
        super(obj, view, 0);
        this.button = button;
        this.title = textView;
        this.container = constraintLayout;
        this.icon = imageView;
        this.primaryAction = defaulttracer;
        this.errorEvent = oneOffUIEventFinishFlowError;
        this.secondaryAction = defaulttracer2;
        this.subtitle = textView2;
        this.toolbar = toolbar;
    }

    /**
     * Subclasses implement this setter and keep the value in firstText; secondText is handled the
     * same way by setSecondText.
     */
    public abstract void setFirstText(String str);

    public abstract void setSecondText(String str);
}
