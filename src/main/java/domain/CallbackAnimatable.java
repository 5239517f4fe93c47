package domain;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/** An {@link Animatable} that reports the start and end of its animation to registered callbacks. */
public interface CallbackAnimatable extends Animatable {

    /** Told when the drawable's animation starts and when it ends. */
    interface Callback {
        void onStart(Drawable drawable);

        void onEnd(Drawable drawable);
    }
}
