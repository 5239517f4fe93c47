package o;

/**
 * A configuration string that one of the decode classes builds. The subclasses give it under one of two names:
 * {@link #getValue()} or {@link #value()}; each reads the other, so either one answers.
 */
public abstract class ConfigValue {
    public String getValue() {
        return value();
    }

    public String value() {
        return getValue();
    }
}
