/*
 * Two ways an animation can stop: reaching a bound, or finishing.
 */
package o;

public enum AnimationEndReason {
    BoundReached,
    Finished
}
