package o;

/**
 * Keys of the color scheme roles that design tokens refer to; the theme's color scheme resolves
 * each key to its color.
 */
public enum ColorRole {
    OnSurface,
    OnSurfaceVariant,
    OutlineVariant,
    Primary,
    Surface,
    SurfaceTint
}
