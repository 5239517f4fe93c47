package o;

/** Shortens a stack trace before it is recorded. */
public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] elements);
}
