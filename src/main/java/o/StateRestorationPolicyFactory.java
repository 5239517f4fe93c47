/*
 * Static factory that returns a new setStateRestorationPolicy on every call.
 */
package o;

public final class StateRestorationPolicyFactory {
    public static final setStateRestorationPolicy create() {
        return new setStateRestorationPolicy();
    }
}
