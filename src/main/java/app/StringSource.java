package app;

/** A string that a decode class of this package builds; {@link #get()} gives it. */
public abstract class StringSource {
    public abstract String get();
}
