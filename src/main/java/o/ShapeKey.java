package o;

/** Keys of the theme's shapes that component tokens refer to. */
public enum ShapeKey {
    CornerFull
}
