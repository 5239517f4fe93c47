package app;

/** A string that a decode class of this package builds; {@link #get()} gives it. */
public abstract class StringSource {
    public abstract String get();

    /** The same string under the name that some of the decode classes give it. */
    public String value() {
        return get();
    }

    /** The same string under the name that some of the decode classes give it. */
    public String write() {
        return get();
    }
}
