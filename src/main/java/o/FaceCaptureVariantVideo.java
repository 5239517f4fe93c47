/*
 * Abstract item counter whose storage subclasses provide. increment reads the count, then writes
 * it back plus one, as two separate calls.
 */
package o;

public abstract class FaceCaptureVariantVideo<T> {
    public abstract T getCount();

    public abstract int getItems();

    public abstract void setItems(int items);

    public static void increment(FaceCaptureVariantVideo video) {
        video.setItems(video.getItems() + 1);
    }
}
