package o;

/**
 * The log value that {@link StackFrameAdapter} writes (fields status, filename, lineNumber).
 */
public final class StackFrameBinding {
}
