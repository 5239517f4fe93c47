/*
 * Declares four cursor operations plus an empty singleton exposed as the Companion constant.
 */
package o;

public interface IndexCursor {
    void count();

    int first();

    int last();

    int reset();

    Empty Companion = Empty.INSTANCE;

    final class Empty {
        static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }
}
