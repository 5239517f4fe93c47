/*
 * Loads an Interpolator from an animation resource through AnimationUtils, throwing
 * Resources.NotFoundException if the id does not resolve.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public class EnqueueUtilsKt {
    public static Interpolator loadInterpolator(Context context, int resourceId) throws Resources.NotFoundException {
        return AnimationUtils.loadInterpolator(context, resourceId);
    }
}
