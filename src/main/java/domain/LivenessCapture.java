/*
 * Interface returning a Callbacks object; the nested Callbacks type declares nothing.
 */
package domain;

public interface LivenessCapture {
    Callbacks getCallbacks();

    public interface Callbacks {
    }
}
