package o;

/** The value that PreHandlerListener passes or returns; no member of it is read there. */
public final class PreHandler {
}
