/*
 * Adapts the platform Animatable2 start and end callbacks to overridable onStart and onEnd hooks,
 * passing each event's drawable to the matching hook.
 */
package o;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public interface AnimatableDrawable extends Animatable {

    public static abstract class CallbackHolder {
        Animatable2.AnimationCallback callback;

        /**
         * Builds the platform callback on first use and returns the same cached instance on every
         * later call.
         */
        Animatable2.AnimationCallback getCallback() {
            if (callback == null) {
                this.callback = new Animatable2.AnimationCallback() {
                    @Override
                    public void onAnimationStart(Drawable drawable) {
                        onStart(drawable);
                    }

                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        onEnd(drawable);
                    }
                };
            }
            return callback;
        }

        /**
         * Both hooks do nothing by default, so a subclass overrides only the events it needs.
         */
        public void onStart(Drawable drawable) {
        }

        public void onEnd(Drawable drawable) {
        }
    }
}
