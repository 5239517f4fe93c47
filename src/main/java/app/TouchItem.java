package app;

/** One of the items that a TouchEventRecord holds with its motion event. Declares no members: {@link TouchEventRecord} calls none. */
public interface TouchItem {
}
