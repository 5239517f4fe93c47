package o;

/** A string that one of the decode classes of this package builds; {@link #getString()} gives it. */
public abstract class StringProvider {
    public abstract String getString();
}
