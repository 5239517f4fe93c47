/*
 * Adapts a ListScrollState to ScrollSemanticState. Each query method reads the matching value from
 * the state, and the two scroll methods start suspending scroll calls on it. A finished scroll is
 * reported as Unit, while the coroutine suspension marker is passed back unchanged so the caller
 * suspends. The boolean only changes which GridInfo argument receives the item count.
 */
package o;

/**
 * Creates a {@link ScrollSemanticState} backed by the given scroll state.
 */
public final class ObservableFlowFactory {

    public static final ScrollSemanticState create(final ListScrollState observer, boolean disposeOnDetached) {
        return new ScrollSemanticState() {
            @Override
            public int visibleIndex() {
                return observer.firstVisibleIndex();
            }

            @Override
            public int visibleOffset() {
                return observer.firstVisibleOffset();
            }

            @Override
            public boolean canScroll() {
                return observer.canScrollForward();
            }

            @Override
            public Object scrollBy(float scaleFactor, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
                Object result = ScrollActions.animateScrollBy((ScrollableTarget) observer, scaleFactor, continuation);
                // Returning the marker lets the caller suspend; any other result means the scroll
                // completed.
                return result == CoroutineIntrinsics.suspendedMarker() ? result : kotlin.Unit.INSTANCE;
            }

            @Override
            public Object scrollToItem(int velocityY, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
                Object result = ListScrollState.scrollToIndex(observer, velocityY, continuation);
                return result == CoroutineIntrinsics.suspendedMarker() ? result : kotlin.Unit.INSTANCE;
            }

            @Override
            public GridInfo gridInfo() {
                // With the flag true and 5 items this gives GridInfo(5, 1); with false,
                // GridInfo(1, 5).
                return disposeOnDetached
                        ? new GridInfo(observer.itemCount(), 1)
                        : new GridInfo(1, observer.itemCount());
            }
        };
    }
}
