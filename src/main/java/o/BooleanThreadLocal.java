package o;

/**
 * Every thread sees FALSE until it sets its own value.
 */
final class BooleanThreadLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return Boolean.FALSE;
    }
}
