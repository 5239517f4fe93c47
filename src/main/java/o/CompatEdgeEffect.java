package o;

import android.content.Context;
import android.view.ViewConfiguration;
import android.widget.EdgeEffect;

/**
 * The edge effect used before API 31. A pull in the opposite direction releases it only once the
 * opposite deltas add up to more than the touch slop; any other pull, release or absorb resets
 * that sum.
 */
final class CompatEdgeEffect extends EdgeEffect {
    private final float releaseThreshold;
    private float oppositeReleaseDelta;

    CompatEdgeEffect(Context context) {
        super(context);
        this.releaseThreshold = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void onPull(float deltaDistance) {
        this.oppositeReleaseDelta = 0.0f;
        super.onPull(deltaDistance);
    }

    @Override
    public void onPull(float deltaDistance, float displacement) {
        this.oppositeReleaseDelta = 0.0f;
        super.onPull(deltaDistance, displacement);
    }

    @Override
    public void onRelease() {
        this.oppositeReleaseDelta = 0.0f;
        super.onRelease();
    }

    @Override
    public void onAbsorb(int velocity) {
        this.oppositeReleaseDelta = 0.0f;
        super.onAbsorb(velocity);
    }

    public final void onRelease(float delta) {
        this.oppositeReleaseDelta += delta;
        if (Math.abs(this.oppositeReleaseDelta) > this.releaseThreshold) {
            onRelease();
        }
    }
}
