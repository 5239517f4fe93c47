package o;

/** A queue that takes offered values (destroyWithCanceledResult refuses them). */
public interface updateOverlayView<T> {
    /** Offers a value; answers whether it was taken. */
    boolean write(T offerable);
}
