/*
 * A class with no members and only a private constructor, so code outside it cannot create
 * instances.
 */
package o;

public class StillCaptureFlashStopRepeatingQuirk {
    private StillCaptureFlashStopRepeatingQuirk() {
    }
}
