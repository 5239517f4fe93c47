/*
 * Dialog show listener that starts a spinner animation on a given view when the dialog appears,
 * passing both stored values to ViewAnimations.startSpinnerAnimation.
 */
package o;

import android.content.DialogInterface;
import android.view.View;
import android.view.animation.Animation;

public final class SpinnerAnimationOnShowListener implements DialogInterface.OnShowListener {
    public final Animation animation;
    public final View view;

    public SpinnerAnimationOnShowListener(View view, Animation animation) {
        this.view = view;
        this.animation = animation;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ViewAnimations.startSpinnerAnimation(this.view, this.animation);
    }
}
