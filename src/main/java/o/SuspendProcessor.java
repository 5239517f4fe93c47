/*
 * Abstract base whose process takes an input and a Continuation; subclasses must use the byte
 * constructor.
 */
package o;

public abstract class SuspendProcessor<T, R> {
    private SuspendProcessor() {
    }

    public SuspendProcessor(byte b) {
        this();
    }

    public abstract java.lang.Object process(T t, kotlin.coroutines.Continuation<? super R> continuation);
}
