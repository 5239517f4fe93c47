/*
 * Builds one shared value once, when the class loads, and returns that same instance from every
 * getEmpty call.
 */
package o;

public final class ConstantHolder {
    private static final accessshowLivenessButtonAndFocusWithDelay EMPTY = accessshowLivenessButtonAndFocusWithDelay.RemoteActionCompatParcelizer.read("");

    public static final accessshowLivenessButtonAndFocusWithDelay getEmpty() {
        return EMPTY;
    }
}
