package internal;

/** An encoded string that a decode class of this package builds; {@link #value()} gives it. */
public abstract class EncodedString {
    public abstract String value();
}
