package o;

public final class AnimationRepeatRange extends TransactionRange {
    AnimationRepeatRange(invokelambda1lambda0 factory) {
        // Every instance passes the shared onAnimationRepeat.instance to the superclass.
        super(onAnimationRepeat.instance);
    }

    // Not meant to be called; always throws.
    private AnimationRepeatRange() {
        super(null);
        throw null;
    }
}
