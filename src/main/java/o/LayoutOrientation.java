package o;

/** The axis along which a lazy layout places its items. */
public enum LayoutOrientation {
    Horizontal,
    Vertical
}
