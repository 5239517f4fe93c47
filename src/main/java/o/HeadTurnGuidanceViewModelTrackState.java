/*
 * Iterator adapter that yields the key of each Map.Entry taken from the wrapped iterator.
 */
package o;

import java.util.Iterator;
import java.util.Map;

final class HeadTurnGuidanceViewModelTrackState extends ToFaceAlignmentFeedbackAccessibilityMapper_Factory {
    HeadTurnGuidanceViewModelTrackState(Iterator it) {
        super(it);
    }

    @Override
    final Object map(Object obj) {
        // An element that is not a Map.Entry raises ClassCastException.
        return ((Map.Entry) obj).getKey();
    }
}
