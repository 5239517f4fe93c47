package app;

import android.graphics.PointF;

import java.util.List;

public final class PointKeyframeAnimation extends KeyframesValue<PointF, PointF> {
    public PointKeyframeAnimation(List<Keyframe<PointF>> list) {
        super(list);
    }

    /**
     * Each call builds a new animation over the same keyframe list.
     */
    @Override
    public KeyframeAnimation<PointF, PointF> createAnimation() {
        return new PointValueAnimation(this.keyframes);
    }
}
