package o;

/** The layout facts of a lazy layout's viewport. */
public interface ViewportLayoutInfo {
    /** The size of the viewport, packed as an int size (width in the high 32 bits, height in the low 32 bits). */
    long viewportSize();
}
