package app;

/** What a TargetRunnable runs against. Declares no members: {@link TargetRunnable} calls none. */
public interface RunTarget {
}
