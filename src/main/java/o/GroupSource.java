package o;

/** The source whose events GroupNameObserver dispatches; its callers only pass it on. */
public interface GroupSource {
}
