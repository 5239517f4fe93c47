/*
 * Wraps a TransitionAnimation as a timed animation. The constructor records the transition's
 * initial and target states as a StateRange, and getDuration reports the transition's total
 * duration converted to milliseconds.
 */
package o;

public final class TransactionAnimation<T> implements TransactionTimed<TransitionAnimation<T>, StateRange<T>> {

    private final TransitionAnimation<T> binding;

    private StateRange<T> range;

    public TransactionAnimation(TransitionAnimation<T> binding) {
        this.binding = binding;
        final T initial = getBinding().getTransition().getInitialState();
        final T target = getBinding().getTransition().getTargetState();
        this.range = new StateRange<T>(initial, target);
    }

    @Override
    public long getDuration() {
        return DurationConverter.toMillis(this.getBinding().getTransition().getTotalDuration());
    }

    public TransitionAnimation<T> getBinding() {
        return this.binding;
    }
}
