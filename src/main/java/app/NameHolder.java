package app;

/** A name that a decode class of this package builds; {@link #getName()} gives it. */
public abstract class NameHolder {
    public abstract String getName();
}
