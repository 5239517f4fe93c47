/*
 * TransactionRange subtype whose package-visible constructor passes
 * ExpandablePillViewCompanion.zzb upward.
 */
package o;

public final class ShapeRange extends TransactionRange {
   ShapeRange(stopAnimation animation) {
      super(ExpandablePillViewCompanion.zzb);
   }

   private ShapeRange() {
      super(null);
      throw null;
   }
}
