/*
 * Binding base for a loading screen. It holds a Lottie animation, a title, a content text and an
 * action button placed between a start and an end guideline, plus a loading flag for subclasses.
 */
package app;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import o.BaseDataBinding;

public abstract class LoadingBinding extends BaseDataBinding {
    public final LottieAnimationView animationView;
    public final Guideline endMargin;
    public final TextView loadingContent;
    public final TextView loadingTitle;
    public final Button actionButton;
    public final Guideline startMargin;

    /**
     * A boxed Boolean, so besides true and false it can be null while no value has been set.
     */
    protected Boolean loading;

    protected LoadingBinding(Object bindingComponent, View root, LottieAnimationView animationView, Guideline endMargin, TextView loadingContent, TextView loadingTitle, Button actionButton, Guideline startMargin) {
        super(bindingComponent, root, 0);
        this.animationView = animationView;
        this.endMargin = endMargin;
        this.loadingContent = loadingContent;
        this.loadingTitle = loadingTitle;
        this.actionButton = actionButton;
        this.startMargin = startMargin;
    }
}
