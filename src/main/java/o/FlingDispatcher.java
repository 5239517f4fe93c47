package o;

/** The dispatcher that a FlingTarget hands out; its callers only pass it on. */
public interface FlingDispatcher {
}
