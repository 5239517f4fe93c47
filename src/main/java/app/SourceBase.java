package app;

/** The base of this package's sources; {@link MessageSource} adds the message it gives. Declares no members. */
public interface SourceBase {
}
