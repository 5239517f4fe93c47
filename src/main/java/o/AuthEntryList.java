package o;

import java.util.AbstractMap;
import java.util.Objects;

final class AuthEntryList extends ReadOnlyList {
   final AuthResponse response;

   AuthEntryList(AuthResponse response) {
      this.response = response;
   }

   @Override
   public final Object get(int index) {
      IndexChecks.checkElementIndex(index, AuthResponse.sizeOf(this.response), "index");
      Object[] keysAndValues = AuthResponse.keysAndValuesOf(this.response);
      // Keys and values sit interleaved, so entry i reads slots 2i and 2i+1. For example, index 3
      // reads slots 6 and 7. A null in either slot throws.
      int position = index + index;
      Object key = Objects.requireNonNull(keysAndValues[position]);
      position = position + 1;
      Object[] latestKeysAndValues = AuthResponse.keysAndValuesOf(this.response);
      return new AbstractMap.SimpleImmutableEntry(key, Objects.requireNonNull(latestKeysAndValues[position]));
   }

   @Override
   public final int size() {
      return AuthResponse.sizeOf(this.response);
   }
}
