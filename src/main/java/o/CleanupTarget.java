package o;

/**
 * What a CleanupCallback cleans up, as its getTarget returns it; no caller reads a member of it.
 */
public interface CleanupTarget {
}
