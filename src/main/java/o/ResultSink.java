package o;

/** Receives the one outcome of a batch: the failure or the collected messages. */
public interface ResultSink {
    void complete(Object result);
}
