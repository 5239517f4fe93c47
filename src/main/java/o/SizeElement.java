/*
 * Applier subclass created only through read(value), which exposes setValue and an error path.
 */
package o;

public final class SizeElement<T> extends Applier<T> {
    private SizeElement(Object value) {
        super(value, false);
    }

    /**
     * Returns a new instance holding the value. The private constructor forces callers through
     * this factory.
     */
    public static <T> SizeElement<T> read(T value) {
        return new SizeElement<>(value);
    }

    /**
     * Forwards the error to setException.
     */
    public void write(Throwable error) {
        setException(error);
    }

    public void setValue(T value) {
        super.setValue(value);
    }
}
