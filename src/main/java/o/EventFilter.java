/*
 * Abstract filter: reports enablement and derives a filter from event names.
 */
package o;

public abstract class EventFilter {

    public abstract boolean isEnabled();

    public abstract EventFilter filter(EventNamesFace eventNamesFace);

}
