package internal;

/** A string that a decode class of this package builds; {@link #value()} gives it. */
public abstract class StringProvider {
    public abstract String value();
}
