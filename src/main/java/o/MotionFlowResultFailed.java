/*
 * Contract for something that takes an empty Listener type and can be cleared.
 */
package o;

public interface MotionFlowResultFailed {

    interface Listener {
    }

    void setListener(Listener listener);

    void clear();
}
