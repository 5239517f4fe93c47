/*
 * Lottie animatable point value built from a list of PointF keyframes; it adds no behavior of its
 * own.
 */
package app;

import android.graphics.PointF;

import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class PointKeyframeAnimation extends AnimatablePointValue {
    public PointKeyframeAnimation(List<Keyframe<PointF>> list) {
        super(list);
    }
}
