package app;

/** The component that lifecycle events are tracked against, as a ComponentProvider maps a source to it. Declares no members: {@link ComponentProvider} calls none. */
public interface TrackedComponent {
}
