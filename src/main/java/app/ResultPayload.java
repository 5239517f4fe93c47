package app;

/** The payload of a result, as a ResultPayloadListener receives it. Declares no members: {@link ResultPayloadListener} calls none. */
public interface ResultPayload {
}
