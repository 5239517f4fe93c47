/*
 * Animatable float value backed by a keyframe list. createAnimator delegates to createKeyframes,
 * which builds a FloatKeyframeAnimator over the frames held by the base class.
 */
package domain;

import java.util.List;

public final class FloatKeyframes extends AnimatableBase<Float, Float> {
    @Override
    public KeyframeAnimator createAnimator() {
        return createKeyframes();
    }

    public FloatKeyframes(List<KeyframeEntry<Float>> keyframes) {
        super(keyframes);
    }

    public FloatKeyframeAnimator createKeyframes() {
        return new FloatKeyframeAnimator(frames);
    }
}
