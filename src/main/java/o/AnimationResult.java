/*
 * Immutable pairing of an animation's final progress with the reason it stopped, readable through
 * getters and toString.
 */
package o;

public final class AnimationResult<T, V extends MotionVector> {
    private final AnimationProgress<T, V> endState;
    private final AnimationEndReason endReason;

    public AnimationResult(AnimationProgress<T, V> animationProgress, AnimationEndReason animationEndReason) {
        this.endState = animationProgress;
        this.endReason = animationEndReason;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Builds text such as "AnimationResult(endReason=Finished, endState=...)", with the state
        // rendered by its own toString.
        StringBuilder sb = new StringBuilder("AnimationResult(endReason=");
        sb.append(this.endReason);
        sb.append(", endState=");
        sb.append(this.endState);
        sb.append(')');
        return sb.toString();
    }

    public final AnimationEndReason getEndReason() {
        return this.endReason;
    }

    public final AnimationProgress<T, V> getEndState() {
        return this.endState;
    }
}
