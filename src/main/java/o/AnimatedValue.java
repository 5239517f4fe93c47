package o;

public class AnimatedValue<T> {
    private final ValueEvaluator<T> evaluator;
    protected T value;

    public AnimatedValue() {
        this.evaluator = new ValueEvaluator();
        this.value = null;
    }

    public AnimatedValue(T value) {
        this.evaluator = new ValueEvaluator();
        this.value = value;
    }

    /**
     * The evaluator's output is handed to the overridable evaluate(p).
     */
    public final T evaluate(float t, float loopBehavior, T valueA, T valueB, float speed, float loopTime, float intensity) {
        return evaluate(this.evaluator.evaluate(t, loopBehavior, valueA, valueB, speed, loopTime, intensity));
    }

    /**
     * This version ignores p and returns the stored value, which is null after the no-argument
     * constructor.
     */
    public T evaluate(ValueEvaluator<T> p) {
        return this.value;
    }
}
