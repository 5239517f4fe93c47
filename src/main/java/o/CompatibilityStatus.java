/*
 * Subclasses TransactionRange. The package-visible constructor ignores its tag and always passes
 * MatrixHCECardActivationType.INSTANCE to the superclass.
 */
package o;

public final class CompatibilityStatus extends TransactionRange {
   CompatibilityStatus(ConstructorTag tag) {
      super(MatrixHCECardActivationType.INSTANCE);
   }

   private CompatibilityStatus() {
      super(null);
      throw null;
   }
}
