/*
 * Singleton factory whose create reads a value with ValueReader.readValue and returns it cast to
 * int, boxed.
 */
package app;

public final class IntValueSupplier implements ValueFactory {
   public static final IntValueSupplier INSTANCE = new IntValueSupplier();

   private IntValueSupplier() {
   }

   @Override
   public final Object create() {
      ValueHolderCompanion context = ValueHolder.Companion;
      return (int) ValueReader.readValue();
   }
}
