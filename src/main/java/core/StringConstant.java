package core;

/** A constant string that one of the decode classes builds; {@link #value()} gives it. */
public abstract class StringConstant {
    public abstract String value();
}
