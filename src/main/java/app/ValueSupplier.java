package app;

public final class ValueSupplier implements ValueFactory {
   public static final ValueSupplier INSTANCE = new ValueSupplier();

   private ValueSupplier() {
   }

   @Override
   public final Object create() {
      ValueHolderCompanion context = ValueHolder.Companion;
      // The int result is boxed to an Integer when returned as Object.
      return (int) ValueReader.readValue();
   }
}
