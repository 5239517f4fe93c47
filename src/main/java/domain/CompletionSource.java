package domain;

/** A source that tells a {@link CompletionObserver} when its work ended. */
public interface CompletionSource {
    void subscribe(CompletionObserver observer);
}
