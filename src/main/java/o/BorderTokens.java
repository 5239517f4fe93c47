/*
 * Single shared holder of the outline border width and color role, both fixed when the class loads
 * and read through getters.
 */
package o;

public final class BorderTokens {
   public static final BorderTokens INSTANCE = new BorderTokens();
   private static final float outlineWidth = DensityConverter.toDp(1.0F);
   private static final ColorRole outlineColor = ColorRole.OutlineVariant;

   private BorderTokens() {
   }

   public final float getOutlineWidth() {
      return outlineWidth;
   }

   public final ColorRole getOutlineColor() {
      return outlineColor;
   }
}
