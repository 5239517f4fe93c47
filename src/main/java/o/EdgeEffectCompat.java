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

        EdgeEffect edgeEffectApi31;
        if (Build.VERSION.SDK_INT >= 31) {

            edgeEffectApi31 = EdgeEffectApi31.INSTANCE.createEdgeEffect(context, attrs);
        } else {


            edgeEffectApi31 = (EdgeEffect) new CompatEdgeEffect(context);
        }

        return edgeEffectApi31;
    }

    public final float pullEdge(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        float consumed;
        if (Build.VERSION.SDK_INT >= 31) {

            consumed = EdgeEffectApi31.INSTANCE.onPullSafe(edgeEffect, deltaDistance, displacement);
        } else {

            edgeEffect.onPull(deltaDistance, displacement);
            consumed = deltaDistance;
        }


        return consumed;
    }

    public final void absorbEdge(EdgeEffect edgeEffect, int velocity) {
        if (Build.VERSION.SDK_INT >= 31) {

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
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.INSTANCE.getDistanceSafe(edgeEffect);
        }
        return 0.0f;
    }
}
