/*
 * Offers three Length implementations. Value holds a raw long. Boxed and Wrapped each hold a Value
 * and only return it. The public Value constructor takes an extra byte that it ignores and
 * forwards to the private one.
 */
package o;

public interface Length extends ValueType {
   public final static class Boxed implements o.Length {
      private final Value value;

      public Boxed(Value value) {
         this.value = value;
      }

      public Value value() {
         return this.value;
      }
   }

   public final static class Value implements o.Length {
      private final long raw;

      private Value(long raw) {
         this.raw = raw;
      }

      public long raw() {
         return this.raw;
      }

      public Value(long raw, byte marker) {
         this(raw);
      }
   }

   public final static class Wrapped implements o.Length {
      private final Value value;

      public Wrapped(Value value) {
         this.value = value;
      }

      public Value value() {
         return this.value;
      }
   }
}
