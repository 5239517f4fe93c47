package app;

/** The metadata of a TextSpan. Declares no members: {@link TextSpan} calls none. */
public interface SpanMetadata {
}
