/*
 * Helpers for value animations: evaluateFloat wraps both endpoints as animation values, runs them
 * through the animation's evaluator and unwraps the float result.
 */
package o;

public final class FloatAnimations {

    public static final float evaluateFloat(ValueAnimation<Float> $this$evaluateFloat, float startValue, float endValue) {
        AnimationMode animationMode = AnimationMode.DEFAULT;
        AnimationRuntime.invoke();
        return ((AnimationResult) $this$evaluateFloat.getEvaluator()
                .evaluate((AnimationValue) AnimationValues.fromFloat(startValue),
                (AnimationValue) AnimationValues.fromFloat(endValue))).getValue();
    }

    public static final <T> ValueAnimation<T> create(ValueConverter converter) {
        // The raw cast leaves T unchecked, so the caller picks it.
        return (ValueAnimation) new ConverterAnimation<>(converter);
    }
}
