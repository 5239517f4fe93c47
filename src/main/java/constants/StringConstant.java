package constants;

/** A constant string that a decode class of this package builds; {@link #getValue()} gives it. */
public abstract class StringConstant {
    public abstract String getValue();
}
