/*
 * Adapts a ResultObserver to the ResultListener interface, passing each received response to the
 * observer unchanged.
 */
package o;

final class ResultObserverForwarder implements ResultListener {
    private final ResultObserver observer;

    public ResultObserverForwarder(ResultObserver observer) {
        this.observer = observer;
    }

    @Override // o.ResultListener
    public void onResultReceived(CreateDigitalCredentialResponse response) {
        this.observer.onResult(response);
    }
}
