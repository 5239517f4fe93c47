/*
 * An interface whose only content is a nested Callback interface, and neither declares members.
 */
package app;

public interface ControlCallbacks {
    public interface Callback {
    }
}
