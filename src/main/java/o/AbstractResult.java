/*
 * Abstract base whose public constructor ignores its byte argument.
 */
package o;

public abstract class AbstractResult<T> {
    private AbstractResult() {
    }

    public AbstractResult(byte part) {
        this();
    }
}
