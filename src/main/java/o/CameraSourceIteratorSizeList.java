package o;

/** The size list that CameraSourcePictureCallback reads; its callers only pass it on. */
public interface CameraSourceIteratorSizeList {
}
