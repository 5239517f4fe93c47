/*
 * Holds an optional fixed value and hands it back from both evaluate methods; the seven-argument
 * form loads its arguments into one reused LottieFrameInfo first.
 */
package o;

public class AnimatedValue<T> {
    private final com.airbnb.lottie.value.LottieFrameInfo<T> evaluator;
    protected T value;

    public AnimatedValue() {
        this.evaluator = new com.airbnb.lottie.value.LottieFrameInfo();
        this.value = null;
    }

    public AnimatedValue(T value) {
        this.evaluator = new com.airbnb.lottie.value.LottieFrameInfo();
        this.value = value;
    }

    public final T evaluate(float t, float loopBehavior, T valueA, T valueB, float speed, float loopTime, float intensity) {
        return evaluate(this.evaluator.set(t, loopBehavior, valueA, valueB, speed, loopTime, intensity));
    }

    /**
     * The base ignores the frame info and returns the stored value, which is null when built with
     * no argument.
     */
    public T evaluate(com.airbnb.lottie.value.LottieFrameInfo<T> p) {
        return this.value;
    }
}
