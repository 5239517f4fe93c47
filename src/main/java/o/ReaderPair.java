/*
 * Pairs two ReaderHandles; the factory method of returns a SimpleReaderPair.
 */
package o;

public abstract class ReaderPair {
    public static ReaderPair of(ReaderHandle first, ReaderHandle second) {
        return new SimpleReaderPair(first, second);
    }

    public abstract ReaderHandle first();

    public abstract ReaderHandle second();
}
