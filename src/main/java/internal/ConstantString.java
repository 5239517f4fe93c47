package internal;

/** A constant string that a decode class of this package builds; {@link #value()} gives it. */
public abstract class ConstantString {
    public abstract String value();
}
