package o;

import app.StreamElementType;

/** One element read from a serialized object stream: its kind and its handle in the stream. */
public abstract class StreamContent {
    public final StreamElementType type;
    public int id;

    protected StreamContent(StreamElementType type) {
        this.type = type;
    }
}
