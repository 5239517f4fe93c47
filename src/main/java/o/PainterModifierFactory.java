/*
 * Appends a Compose PainterElement to a UiModifier chain; paint first fills in default values for
 * the arguments flagged in a bitmask, then calls paintModifier.
 */
package o;

public final class PainterModifierFactory {
  public static UiModifier paint(
      UiModifier $this$paint, DrawPainter painter, boolean sizeToIntrinsics, ContentAlignment alignment,
      ContentScaling contentScale, float alpha, ColorTint colorFilter, int defaults) {
    boolean sizeToIntrinsics2 = sizeToIntrinsics;
    // Bit 2 forces sizeToIntrinsics, bits 4 and 8 take the companion defaults for alignment and
    // scaling, bit 16 sets alpha to 1 and bit 32 drops the tint. For example, defaults 18 (16 plus
    // 2) keeps the given alignment, scaling and tint, but forces sizeToIntrinsics and full
    // opacity.
    if ((defaults & 2) != 0) {
      sizeToIntrinsics2 = true;
    }
    ContentAlignment alignment2 =
        (defaults & 4) != 0 ? ContentAlignment.Companion.getDefault() : alignment;
    ContentScaling contentScale2 = (defaults & 8) != 0 ? ContentScaling.Companion.getDefault() : contentScale;
    float alpha2 = (defaults & 16) != 0 ? 1.0f : alpha;
    ColorTint colorFilter2 = (defaults & 32) != 0 ? null : colorFilter;
    return paintModifier($this$paint, painter, sizeToIntrinsics2, alignment2, contentScale2, alpha2, colorFilter2);
  }

  public static final UiModifier paintModifier(UiModifier $this$paintModifier, DrawPainter painter, boolean sizeToIntrinsics, ContentAlignment alignment, ContentScaling contentScale,
      float alpha, ColorTint colorFilter) {
    return $this$paintModifier.then((UiModifier) new androidx.compose.ui.draw.PainterElement(painter, sizeToIntrinsics, alignment, contentScale, alpha, colorFilter));
  }
}
