package o;

/** The supertype that LifecycleFilter names; it declares no members of its own. */
public interface EventFilterBase {
}
