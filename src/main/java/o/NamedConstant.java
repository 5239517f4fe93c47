package o;

/** A constant string that one of the decode classes builds; {@link #write()} gives it. */
public abstract class NamedConstant {
    public abstract String write();
}
