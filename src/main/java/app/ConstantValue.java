package app;

/** A constant value that a decode class of this package builds; {@link #getValue()} gives it. */
public abstract class ConstantValue {
    public abstract String getValue();
}
