/*
 * Wraps a list in a mapping view, choosing the random-access wrapper only when the source
 * implements RandomAccess.
 */
package o;

import java.util.RandomAccess;

public final class HeadTurnGuidanceViewModelTrackStateProgressUpdated {
    public static java.util.List mapList(java.util.List list, MediaResultLivenessResult function) {
        return list instanceof RandomAccess ? new HeadTurnGuidanceViewModelTrackStateCompleted(list, function)
                : new HeadTurnGuidanceViewModelTrackStateReset(list, function);
    }
}
