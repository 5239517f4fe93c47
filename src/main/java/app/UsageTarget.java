package app;

/** What a UsageTargetTask is run for. Declares no members: {@link UsageTargetTask} calls none. */
public interface UsageTarget {
}
