package o;

/**
 * A string that one of the decode classes builds. The subclasses give it under one of three names:
 * {@link #name()}, {@link #getValue()} or {@link #write()}; each reads the next, so any one answers.
 */
public abstract class LegacyConfigAnnotations {
    public String name() {
        return write();
    }

    public String write() {
        return getValue();
    }

    public String getValue() {
        return name();
    }
}
