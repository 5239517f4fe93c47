/*
 * Inflates an animator from a resource id by delegating directly to AnimatorInflater. A missing
 * resource surfaces as Resources.NotFoundException.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.Resources;

public class AnimatorLoader {
    public static Animator loadAnimator(Context context, int resId) throws Resources.NotFoundException {
        return AnimatorInflater.loadAnimator(context, resId);
    }
}
