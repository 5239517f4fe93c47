package core;

/** A registered listener, as the providers give it and the consumers take it. */
public interface ListenerHandle {
}
