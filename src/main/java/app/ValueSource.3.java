package app;

public interface ValueSource<T> {
    void subscribe(ValueReceiver<? super T> receiver);
}
