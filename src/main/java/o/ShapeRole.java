package o;

/** Keys of the theme's corner shapes that design tokens refer to. */
public enum ShapeRole {
    CornerNone
}
