package o;

/** A magnifier created by a {@link MagnifierFactory}. */
public interface MagnifierHandle {
    /** The magnifier's size, packed as width and height. */
    long getSize();

    /** Redraws the magnified content. */
    void read();

    /** Shows the magnifier over the packed offset {@code sourceCenter}. */
    void show(long sourceCenter, long magnifierCenter, float zoom);

    /** Hides the magnifier. */
    void write();
}
