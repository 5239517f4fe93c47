/*
 * Abstract binding base exposing the animation view, confirm button, title and subtitle of a
 * connection layout as final public fields set once by the constructor.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import o.DataBindingBase;

public abstract class CrlUrlBase extends DataBindingBase {
    public final LottieAnimationView animationView;
    public final Button confirmButton;
    public final TextView connectionSubtitle;
    public final TextView connectionTitle;

    /**
     * Argument order is animation, button, subtitle, title; subclasses must pass the subtitle
     * before the title.
     */
    protected CrlUrlBase(Object _bindingComponent, View _root, LottieAnimationView animatedView, Button button, TextView textView, TextView titleTextView) {
        super(_bindingComponent, _root, 0);
        this.animationView = animatedView;
        this.confirmButton = button;
        this.connectionSubtitle = textView;
        this.connectionTitle = titleTextView;
    }
}
