/*
 * Holds a single replaceable result that is null until it is set or passed to the protected
 * constructor; subclasses read it through getResult.
 */
package o;

public class ResultStorage<T extends Result> {

    private Result result;

    protected T getResult() {
        return (T) result;
    }

    protected ResultStorage(T result) {
        this.result = result;
    }

    public ResultStorage() {
        this.result = null;
    }

    public void setResult(T result) {
        this.result = result;
    }

}
