package core;

/**
 * A string that one of the decode classes builds. The subclasses give it under one of two names:
 * {@link #value()} or {@link #write()}; each reads the other, so either one answers.
 */
public abstract class StringSource {
    public String value() {
        return write();
    }

    public String write() {
        return value();
    }
}
