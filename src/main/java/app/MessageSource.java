/*
 * A SourceBase that also supplies a message string.
 */
package app;

public interface MessageSource extends SourceBase {
    String message();
}
