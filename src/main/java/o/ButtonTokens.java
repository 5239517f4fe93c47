/*
 * Holds fixed button metrics (an icon size, a container height and a corner shape), set once when
 * the class loads and read through getters on the shared INSTANCE.
 */
package o;

public final class ButtonTokens {
   public static final ButtonTokens INSTANCE = new ButtonTokens();
   /**
    * These static finals are assigned in the static block below; INSTANCE is built first, but its
    * empty constructor touches none of them.
    */
   private static final float iconSize;
   private static final ShapeKey shape;
   private static final float containerHeight;

   static {
      // color role reads with no stored result
      ColorRole onSurface = ColorRole.OnSurface;
      iconSize = DensityConverter.toDp(24.0F);
      ColorRole primary = ColorRole.Primary;
      ColorRole primarySecond = ColorRole.Primary;
      ColorRole primaryThird = ColorRole.Primary;
      ColorRole primaryFourth = ColorRole.Primary;
      shape = ShapeKey.CornerFull;
      containerHeight = DensityConverter.toDp(40.0F);
      ColorRole onSurfaceVariant = ColorRole.OnSurfaceVariant;
      ColorRole onSurfaceVariantSecond = ColorRole.OnSurfaceVariant;
      ColorRole onSurfaceVariantThird = ColorRole.OnSurfaceVariant;
      ColorRole onSurfaceVariantFourth = ColorRole.OnSurfaceVariant;
   }

   private ButtonTokens() {
   }

   public final float getContainerHeight() {
      return containerHeight;
   }

   public final ShapeKey getShape() {
      return shape;
   }

   public final float getIconSize() {
      return iconSize;
   }
}
