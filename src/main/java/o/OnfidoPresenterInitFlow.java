package o;

/**
 * Kinds of image an asset can be loaded as.
 */
public enum OnfidoPresenterInitFlow {
    /**
     * A drawable asset.
     */
    DRAWABLE,
    /**
     * An asset loadable as a bitmap.
     */
    BITMAP,
    /**
     * A GIF asset.
     */
    GIF,
}
