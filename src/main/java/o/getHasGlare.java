package o;

import androidx.constraintlayout.widget.Guideline;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

/**
 * Base class for views.
 */
public abstract class getHasGlare extends updateWork {

    /**
     * The Barrier.
     */
    public final Barrier barrier;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final TextView tertiaryText;

    public final TextView quaternaryText;

    public final Guideline tracerA;

    /**
     * The Image view.
     */
    public final ImageView imageView;

    /**
     * The Container.
     */
    public final LinearLayout container;

    /**
     * The Progress bar.
     */
    public final ProgressBar progressBar;

    public final Guideline tracerB;
    protected Drawable icon;
    protected String subtitle;
    protected String hintText;
    protected Boolean enabled;
    protected String titleText;
    protected boolean flag;

    /**
     * Instantiates a new Abstract view.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param barrier           the barrier
     * @param primaryText       the first text view
     * @param secondaryText     the second text view
     * @param tertiaryText      the third text view
     * @param quaternaryText    the fourth text view
     * @param tracerA           the first tracer
     * @param imageView         the image view
     * @param container         the container
     * @param progressBar       the progress bar
     * @param tracerB           the second tracer
     */
    protected getHasGlare(Object _bindingComponent, View _root, Barrier barrier,
                          TextView primaryText, TextView secondaryText, TextView tertiaryText,
                          TextView quaternaryText, Guideline tracerA, ImageView imageView,
                          LinearLayout container, ProgressBar progressBar, Guideline tracerB) {
        super(_bindingComponent, _root, 0);
        this.barrier = barrier;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
        this.tracerA = tracerA;
        this.imageView = imageView;
        this.container = container;
        this.progressBar = progressBar;
        this.tracerB = tracerB;
    }

    /**
     * Sets title text.
     *
     * @param titleText the title text
     */
    public abstract void setTitle(String titleText);

    /**
     * Sets subtitle text.
     *
     * @param subtitle the subtitle
     */
    public abstract void setSubtitle(String subtitle);

    /**
     * Sets visible.
     *
     * @param flag the flag
     */
    public abstract void setVisible(boolean flag);

    /**
     * Sets enabled.
     *
     * @param enabled the enabled
     */
    public abstract void setEnabled(Boolean enabled);

    /**
     * Sets image view image.
     *
     * @param icon the icon
     */
    public abstract void setIcon(Drawable icon);

    /**
     * Sets hint text.
     *
     * @param hintText the hint text
     */
    public abstract void setHint(String hintText);

}
