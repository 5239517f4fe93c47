/*
 * A single shared instance with no entries: contains always answers false and get always throws.
 */
package app;

public final class EmptyKeyedMap extends KeyedMap {
   public static final EmptyKeyedMap INSTANCE = new EmptyKeyedMap();

   private EmptyKeyedMap() {
      super(null);
   }

   @Override
   public <T> T get(MapKey<T> key) {
      throw new IllegalStateException(("".toString()));
   }

   @Override
   public boolean contains(MapKey<?> key) {
      return false;
   }
}
