package internal;

/** A constant string that one of the decode classes builds; {@link #getValue()} gives it. */
public abstract class ConstantProvider {
    public abstract String getValue();
}
