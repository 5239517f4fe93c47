/*
 * Holds an ordered list of status checks plus an enabled switch, and checkStatus runs each check
 * with the caller's context and request, handing it that switch. The static initializer builds
 * three checkers from fresh builders (reset, reset with a preset list, and cleared) but keeps only
 * the first as DEFAULT.
 */
package o;

import android.content.Context;
import java.util.List;

public final class CaptureStatusChecker {
    public static final CaptureStatusChecker DEFAULT;
    final boolean enabled;
    private final boolean flag;
    final StatusCheckList statuses;

    // Runs the checks in order; returns 2 as soon as one reports 2, otherwise 3.
    static int checkStatus(CaptureStatusChecker $this, Context context, StatusCheckRequest request) {
        // Each element is cast to AvcAnalyticsCaptureStatus, so any other element type fails with
        // ClassCastException; an empty list skips the loop and yields 3.
        List list = $this.statuses;
        int size = list.size();
        int i = 0;
        int result;
        while (i < size) {
            int outcome = ((AvcAnalyticsCaptureStatus) list.get(i)).evaluate(context, request, $this.enabled);
            i++;
            // True only for outcome 2; with outcomes 3, 2, 1 the loop stops at the second check
            // and returns 2 without evaluating the third.
            if (outcome - 1 == 1) {
                result = 2;
                return result;
            }
        }
        result = 3;
        return result;
    }

    static boolean access$isEnabled(CaptureStatusChecker $this) {
        return $this.enabled;
    }

    // The flag is always stored as false, so this always reports false.
    static boolean access$hasFlag(CaptureStatusChecker $this) {
        boolean flag = $this.flag;
        return false;
    }

    /**
     * The flag argument is not stored.
     */
    CaptureStatusChecker(boolean enabled, boolean flag, StatusCheckList statuses, ConstructorMarker marker) {
        this.enabled = enabled;
        this.flag = false;
        this.statuses = statuses;
    }

    static {
        CaptureStatusCheckerBuilder builder = new CaptureStatusCheckerBuilder(null);
        builder.reset();
        DEFAULT = builder.create();
        CaptureStatusCheckerBuilder builder2 = new CaptureStatusCheckerBuilder(null);
        builder2.reset();
        builder2.setProvider(new PresetStatusCheckList());
        builder2.create();
        CaptureStatusCheckerBuilder builder3 = new CaptureStatusCheckerBuilder(null);
        builder3.clear();
        builder3.create();
    }
}
