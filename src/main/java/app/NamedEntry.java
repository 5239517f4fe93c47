package app;

/** An entry known by the name that a decode class of this package builds; {@link #getName()} gives it. */
public abstract class NamedEntry {
    public abstract String getName();
}
