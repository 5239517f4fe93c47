/*
 * Forwards setValue and setFailure publicly to AbstractValueFuture; instances come only from
 * create(), since the constructor is private.
 */
package o;

public final class ValueFuture<V> extends AbstractValueFuture<V> {
    public static <V> ValueFuture<V> create() {
        return new ValueFuture<>();
    }

    @Override
    public boolean setValue(V value) {
        return super.setValue(value);
    }

    @Override
    public boolean setFailure(Throwable throwable) {
        return super.setFailure(throwable);
    }

    private ValueFuture() {
    }
}
