/*
 * Holds fixed design values as static constants: color roles, a corner shape, sizes from
 * Dimensions.dp, the default icon size and a title typography. Only the icon size, the title
 * typography and the 64 dp large size have getters.
 */
package o;

public final class DesignTokens {
  /**
   * The constructor is private, so this is the only instance; the getters read static fields.
   */
  public static final DesignTokens INSTANCE = new DesignTokens();

  private static final ColorRole surface = ColorRole.Surface;

  private static final float sizeLarge = Dimensions.dp(64.0F);

  private static final ShapeRole cornerShape = ShapeRole.CornerNone;

  private static final ColorRole surfaceTint = ColorRole.SurfaceTint;

  private static final ColorRole onSurface = ColorRole.OnSurface;

  private static final float iconSize = IconSizeToken.DEFAULT.getSize();

  private static final ColorRole onSurfaceAlt = ColorRole.OnSurface;

  private static final float spacingLarge = Dimensions.dp(24.0F);

  private static final ColorRole onSurfaceVariant = ColorRole.OnSurfaceVariant;

  private static final float bodySize = Dimensions.dp(24.0F);

  private static final TypographyRole titleTypography = TypographyRole.TitleLarge;

  private DesignTokens() {}

  public final float getIconSize() {
    return iconSize;
  }

  public final TypographyRole getTitleTypography() {
    return titleTypography;
  }

  public final float getSizeLarge() {
    return sizeLarge;
  }
}
