package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Wraps a PagerModel as scroll semantics in which reads pass straight through and the suspending
 * scroll calls return either the suspension marker or Unit.
 */
public final class PagerSnapshot {

    public static final ScrollSemantics of(PagerModel source, boolean reversed) {
        return new ScrollSemantics() {
            @Override
            public int firstVisibleOffset() {
                return source.firstVisibleOffset();
            }

            @Override
            public int firstVisibleIndex() {
                return source.firstVisiblePage();
            }

            @Override
            public boolean canScrollForward() {
                return source.canScrollForward();
            }

            @Override
            public Object scrollBy(float f, Continuation<? super Unit> continuation) {
                // The model must also implement ScrollTarget, or this cast throws
                // ClassCastException.
                ScrollTarget s = (ScrollTarget) source;
                Object result = ScrollCalls.scrollBy(s, f, continuation);
                // Any result other than the suspension marker means the scroll has finished, so it
                // is turned into Unit.
                return result == SuspendMarkers.suspended() ? result : Unit.INSTANCE;
            }

            @Override
            public Object scrollToIndex(int index, Continuation<? super Unit> continuation) {
                Object result = PagerModel.scrollToPage(source, index, continuation);
                return result == SuspendMarkers.suspended() ? result : Unit.INSTANCE;
            }

            @Override
            public CollectionShape collectionShape() {
                // The reversed flag swaps the sign of both shape values.
                return reversed ? new CollectionShape(-1, 1) : new CollectionShape(1, -1);
            }
        };
    }
}
