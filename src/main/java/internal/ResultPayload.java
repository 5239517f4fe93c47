package internal;

/** The payload a result carries: the id of the node it came from, when it was sent and its bytes. */
public interface ResultPayload {
    String getSourceId();

    long getTimestamp();

    byte[] getData();
}
