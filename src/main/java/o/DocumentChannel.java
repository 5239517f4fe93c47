package o;

/** The document channel that DocumentHandler reads and writes; its callers only pass it on. */
public interface DocumentChannel {
}
