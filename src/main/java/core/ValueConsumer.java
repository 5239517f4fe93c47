package core;

/**
 * Action run on a value; it may throw.
 */
public interface ValueConsumer<T> {
    void accept(T t) throws Exception;
}
