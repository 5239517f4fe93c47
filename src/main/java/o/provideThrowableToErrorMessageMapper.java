/*
 * Read-only list of key-value pairs over a holder that stores keys and values alternately in one
 * array. size comes from the holder, and get builds a new immutable entry on each call.
 */
package o;

import java.util.AbstractMap;
import java.util.Objects;

final class provideThrowableToErrorMessageMapper extends throwableToErrorMessageMapper {
   final MotionHostComponentHolderCompanioninstance2 holder;

   provideThrowableToErrorMessageMapper(MotionHostComponentHolderCompanioninstance2 holder) {
      this.holder = holder;
   }

   @Override
   public final Object get(int index) {
      // The index must lie between 0 and the holder's pair count minus 1.
      subscribe.checkElementIndex(index, MotionHostComponentHolderCompanioninstance2.getSize(this.holder), "index");
      // Keys and values are stored alternately in one array.
      Object[] entries = MotionHostComponentHolderCompanioninstance2.write(this.holder);
      // Pair i sits at slots 2i and 2i+1, so index 2 reads slots 4 and 5.
      int position = index + index;
      // requireNonNull makes a null key or value throw NullPointerException instead of producing
      // an entry.
      Object key = Objects.requireNonNull(entries[position]);
      Object value = Objects.requireNonNull(MotionHostComponentHolderCompanioninstance2.write(this.holder)[position + 1]);
      return new AbstractMap.SimpleImmutableEntry(key, value);
   }

   @Override
   public final int size() {
      return MotionHostComponentHolderCompanioninstance2.getSize(this.holder);
   }
}
