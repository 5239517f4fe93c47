package domain;

/** Work that ends with done or an error and gives no value; {@link #subscribeActual} runs it for an observer. */
public abstract class Completion implements CompletionSource {

    @Override
    public final void subscribe(CompletionObserver observer) {
        subscribeActual(observer);
    }

    public abstract void subscribeActual(CompletionObserver observer);
}
