/*
 * A listener with two outcomes: onComplete when work finishes and onCancel when it is cancelled.
 */
package core;

public interface SimpleCallback {
    void onComplete();
    void onCancel();
}
