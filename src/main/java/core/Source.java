package core;

/**
 * Produces values for the receivers that subscribe to it.
 */
public interface Source<T> {
    void subscribe(Receiver<? super T> receiver);
}
