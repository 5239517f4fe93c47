/*
 * Nested-scroll connection for a pager. It limits how far a drag can move a page that is partly
 * scrolled, and it stops a fling that still has movement left. fling clamps drag input to the span
 * between the current page offset and the neighbouring page. checkCancelled cancels a fling that
 * has remaining movement on the pager's axis, and animate returns the available velocity reduced
 * to that axis. All of them read the given pager state and use orientation to choose the X or Y
 * component.
 */
package app;

import java.util.concurrent.CancellationException;

final class PagerScrollConnection implements ScrollConnection {
   private final PagerScrollState observer;
   private final ScrollOrientation orientation;

   public PagerScrollConnection(PagerScrollState observer, ScrollOrientation orientation) {
      this.observer = observer;
      this.orientation = orientation;
   }

   // Keeps the velocity component along the given orientation and clears the other one
   public final long decay(long velocity, ScrollOrientation axis) {
      long result;
      if (axis == ScrollOrientation.Vertical) {
         result = FlingVelocity.copy(velocity, 0.0F, 0.0F, 2);
      } else {
         result = FlingVelocity.copy(velocity, 0.0F, 0.0F, 1);
      }

      return result;
   }

   /**
    * Picks the component of a packed offset that lies on the pager's axis: X when horizontal, Y
    * otherwise.
    */
   private final float positionOf(long offset) {
      float position;
      if (this.orientation == ScrollOrientation.Horizontal) {
         position = ScrollOffset.getX(offset);
      } else {
         position = ScrollOffset.getY(offset);
      }

      return position;
   }

   @Override
   public long checkCancelled(long consumed, long available, int source) {
      // Throwing CancellationException ends the running fling. Otherwise nothing is consumed.
      if (ScrollSource.matches(source, ScrollSource.Companion.fling()) && this.positionOf(available) != 0.0F) {
         throw new CancellationException();
      }

      return ScrollOffset.Companion.zero();
   }

   @Override
   public Object animate(long consumed, long available, kotlin.coroutines.Continuation<? super FlingVelocity> continuation) {
      return FlingVelocity.box(this.decay(available, this.orientation));
   }

   @Override
   public long fling(long available, int source) {
      long result;
      // Only drag input is handled, and only while the pager rests between two pages.
      if (ScrollSource.matches(source, ScrollSource.Companion.drag()) && Math.abs(this.observer.currentPageOffsetFraction()) > 0.0) {
         float fraction = this.observer.currentPageOffsetFraction();
         float currentOffset = this.observer.pageSize() * fraction;
         // Offset of the neighbouring page in the direction of the drag
         float minBound = (this.observer.layoutInfo().pageSize() + this.observer.layoutInfo().pageSpacing())
               * -Math.signum(this.observer.currentPageOffsetFraction()) + currentOffset;
         float maxBound;
         // The range runs from the current offset to the neighbour's. Fraction 0.25, page size 100
         // and spacing 10 give a current offset of 25 and a neighbour of -85, so the range is
         // -85..25. Fraction -0.25 gives -25..85.
         if (this.observer.currentPageOffsetFraction() > 0.0F) {
            maxBound = currentOffset;
         } else {
            maxBound = minBound;
            minBound = currentOffset;
         }

         float coerced = RangeUtils.coerceIn(this.orientation == ScrollOrientation.Horizontal
               ? ScrollOffset.getX(available) : ScrollOffset.getY(available), minBound, maxBound);
         // The delta is negated going into dispatchRawDelta and again coming out, so the result
         // keeps the caller's sign. The off-axis component passes through unchanged.
         float consumedDelta = -this.observer.dispatchRawDelta(-coerced);
         result = ScrollOffset.pack(this.orientation == ScrollOrientation.Horizontal
               ? consumedDelta : ScrollOffset.getX(available),
               this.orientation != ScrollOrientation.Vertical ? ScrollOffset.getY(available) : consumedDelta);
      } else {
         result = ScrollOffset.Companion.zero();
      }

      return result;
   }
}
