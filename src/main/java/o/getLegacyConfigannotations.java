package o;

/**
 * A string that one of the decode classes builds. The subclasses give it under one of two names:
 * {@link #write()} or {@link #value()}; each reads the other, so either one answers.
 */
public abstract class getLegacyConfigannotations {
    public String write() {
        return value();
    }

    public String value() {
        return write();
    }
}
