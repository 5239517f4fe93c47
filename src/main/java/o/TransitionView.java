package o;

/**
 * The view that a BaseTransitionTask is built for and keeps; the task reads no member of it.
 */
public interface TransitionView {
}
