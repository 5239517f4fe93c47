/*
 * Singleton OffsetCalculator that folds the packed sizes of every item in the layout into one
 * PackedSize. It then shifts that total by the negative pixel value of a 64-unit dimension, using
 * the supplied density to convert it.
 */
package o;

import java.util.List;

final class DefaultOffsetCalculator implements OffsetCalculator {
   public static final DefaultOffsetCalculator INSTANCE = new DefaultOffsetCalculator();

   /**
    * The private constructor leaves INSTANCE as the only object of this class.
    */
   private DefaultOffsetCalculator() {
   }

   @Override
   public long calculate(DensityScope density, LayoutInfo layoutInfo) {
      List<ItemInfo> items = layoutInfo.getItems();
      // The fold starts from the zero packed size, so an empty item list yields only the shift
      // applied at the end.
      PackedSize total = PackedSize.box(PackedSize.Companion.getZero());
      int size = items.size();

      // Folds each item's packed size into the running total.
      for(int i = 0; i < size; ++i) {
         ItemInfo item = items.get(i);
         long current = total.value();
         long itemSize = item.packedSize();
         total = PackedSize.box(((Long)PackedSize.dispatch(new Object[]{current, itemSize}, -2011932681, 2011932683, (int)System.currentTimeMillis())).longValue());
      }

      return PackedSize.withOffset(total.value(), -density.toPixels(Dimension.of(64.0F)));
   }
}
