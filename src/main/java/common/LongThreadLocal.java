/*
 * A raw ThreadLocal whose value in each thread starts as a boxed long zero.
 */
package common;

public final class LongThreadLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return 0L;
    }
}
