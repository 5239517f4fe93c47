/*
 * Wraps EdgeEffect calls in catch-all handlers so overscroll code still gets an effect and a
 * number when the attribute constructor or a distance method fails. It is held in a single
 * INSTANCE behind a private constructor.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

final class SafeEdgeEffect
{
    public static final SafeEdgeEffect INSTANCE;
    
    static {
        INSTANCE = new SafeEdgeEffect();
    }
    
    private SafeEdgeEffect() {
    }
    
    public final EdgeEffect createEdgeEffect(final Context context, final AttributeSet set) {
        EdgeEffect edgeEffect;
        try {
            edgeEffect = new EdgeEffect(context, set);
        }
        catch (Throwable t) {
            // Falls back to the constructor without attributes if this one fails.
            edgeEffect = new EdgeEffect(context);
        }
        return edgeEffect;
    }
    
    /**
     * Any Throwable from getDistance yields 0, which looks the same as an effect with no stretch.
     */
    public final float getDistanceSafe(final EdgeEffect edgeEffect) {
        float distance = 0.0f;
        try {
            distance = edgeEffect.getDistance();
        }
        catch (Throwable t) {
        }
        return distance;
    }
    
    /**
     * Returns the distance the effect consumed from the pull, or 0 after falling back to onPull. A
     * result of 0 therefore cannot tell a fallback from a pull that consumed nothing.
     */
    public final float onPullSafe(final EdgeEffect edgeEffect, final float deltaDistance, final float displacement) {
        float consumed;
        try {
            consumed = edgeEffect.onPullDistance(deltaDistance, displacement);
        }
        catch (Throwable t) {
            // Falls back to the plain pull, which reports no consumed distance.
            edgeEffect.onPull(deltaDistance, displacement);
            consumed = 0.0f;
        }
        return consumed;
    }
}
