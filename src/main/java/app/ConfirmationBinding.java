/*
 * Holds the four views of a confirmation layout: an acknowledge button, a Lottie animation view, a
 * description text and a share button. The constructor stores each once in a public final field
 * and passes the binding component, the root and 0 to the base. It declares no bound values.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import o.BaseDataBinding;
import com.airbnb.lottie.LottieAnimationView;

public abstract class ConfirmationBinding extends BaseDataBinding {
    public final Button acknowledgeButton;
    public final LottieAnimationView confirmationAnimation;
    public final TextView descriptionTv;
    public final Button shareButton;

    protected ConfirmationBinding(Object bindingComponent, View root, Button acknowledgeButton, LottieAnimationView confirmationAnimation, TextView descriptionTv, Button shareButton) {
        super(bindingComponent, root, 0);
        this.acknowledgeButton = acknowledgeButton;
        this.confirmationAnimation = confirmationAnimation;
        this.descriptionTv = descriptionTv;
        this.shareButton = shareButton;
    }
}
