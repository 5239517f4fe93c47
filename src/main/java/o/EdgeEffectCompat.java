/*
 * Wraps platform edge-effect calls behind one API across Android versions. Each call chooses
 * between SafeEdgeEffect on S and later and an older fallback.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public final class EdgeEffectCompat {
    public static final EdgeEffectCompat INSTANCE = new EdgeEffectCompat();

    private EdgeEffectCompat() {
    }

    public final EdgeEffect create(Context context, AttributeSet attrs) {

        EdgeEffect edgeEffect;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            edgeEffect = SafeEdgeEffect.INSTANCE.createEdgeEffect(context, attrs);
        } else {


            // Before S, effects are CompatEdgeEffect instances, which releaseEdge recognizes by
            // type so it can pass the release amount.
            edgeEffect = (EdgeEffect) new CompatEdgeEffect(context);
        }

        return edgeEffect;
    }

    public final float pullEdge(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        float consumed;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            consumed = SafeEdgeEffect.INSTANCE.onPullSafe(edgeEffect, deltaDistance, displacement);
        } else {

            edgeEffect.onPull(deltaDistance, displacement);
            // The older onPull reports nothing consumed, so the whole delta counts as consumed.
            // For example, pulling 5.0 returns 5.0.
            consumed = deltaDistance;
        }


        return consumed;
    }

    public final void absorbEdge(EdgeEffect edgeEffect, int velocity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            edgeEffect.onAbsorb(velocity);
        } else if (edgeEffect.isFinished()) {


            edgeEffect.onAbsorb(velocity);
        }
    }

    public final void releaseEdge(EdgeEffect edgeEffect, float amount) {
        if (edgeEffect instanceof CompatEdgeEffect) {


            ((CompatEdgeEffect) edgeEffect).onRelease(amount);
        } else {
            edgeEffect.onRelease();
        }
    }

    public final float getEdgeDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return SafeEdgeEffect.INSTANCE.getDistanceSafe(edgeEffect);
        }
        // Before S there is no distance to read, so 0 is reported.
        return 0.0f;
    }
}
