/*
 * Marker interface that makes an implementer a MotionLayout transition listener without adding any
 * methods.
 */
package o;

public interface ProgressHelperInterface extends androidx.constraintlayout.motion.widget.MotionLayout.TransitionListener {
}
