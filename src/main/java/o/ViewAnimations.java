package o;

import android.view.View;
import android.view.animation.Animation;

/** View animation helpers of this package. */
final class ViewAnimations {
    private ViewAnimations() {
    }

    /** Starts the spinner's animation on its view. */
    static void startSpinnerAnimation(View view, Animation animation) {
        view.startAnimation(animation);
    }
}
