package o;

/**
 * A handle to a subscription of the stream classes: dispose and the disposed check. The stream classes call and
 * override them under two names each (IconCompatParcelizer/dispose, read/isDisposed); each name calls the other, so
 * an implementer overrides one name of each pair.
 */
public interface setCaptureFrameContentDescriptionAndTitle {
    default void IconCompatParcelizer() {
        dispose();
    }

    default void dispose() {
        IconCompatParcelizer();
    }

    default boolean read() {
        return isDisposed();
    }

    default boolean isDisposed() {
        return read();
    }
}
