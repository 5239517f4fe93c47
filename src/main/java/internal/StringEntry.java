package internal;

/** A string entry that a decode class of this package builds; {@link #getValue()} gives it. */
public abstract class StringEntry {
    public abstract String getValue();
}
