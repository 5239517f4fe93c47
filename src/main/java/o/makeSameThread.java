/*
 * The Ranimator constructor ignores its argument and always passes ThreadFactory.DEFAULT_INSTANCE
 * to the superclass.
 */
package o;

public final class makeSameThread extends TransactionRange {
    makeSameThread(Ranimator ranimator) {
        super(ThreadFactory.DEFAULT_INSTANCE);
    }

    private makeSameThread() {
        super(null);
        throw null;
    }
}
