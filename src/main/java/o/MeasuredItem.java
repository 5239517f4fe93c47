package o;

/**
 * An item of a lazy list after measuring: its index in the data, its place on the main axis and its size.
 */
public interface MeasuredItem {
    int index();

    /** The item's offset on the main axis, from the start of the list. */
    int offset();

    /** The item's size on the main axis. */
    int size();

    /** Marks the item as one that does not scroll with the content (a sticky header). */
    void markNonScrollable();

    /** Places the item at the given main-axis offset within a layout of the given width and height. */
    void position(int offset, int layoutWidth, int layoutHeight);
}
