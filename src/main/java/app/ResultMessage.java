package app;

/**
 * The log value that {@link ResponseMarshaller} writes (fields result, ).
 */
public final class ResultMessage {
}
