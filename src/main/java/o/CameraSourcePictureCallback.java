/*
 * Callback contract whose read receives a CameraSourceIteratorSizeList.
 */
package o;

public interface CameraSourcePictureCallback {
    void read(CameraSourceIteratorSizeList ozWrapper);
}
