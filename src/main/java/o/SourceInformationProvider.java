package o;

/**
 * Adds no members to SourceTracker.Entry; S passes straight through.
 */
public interface SourceInformationProvider<S> extends SourceTracker.Entry<S> {
}
