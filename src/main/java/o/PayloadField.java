package o;

/** A string field that one of the decode classes builds; {@link #getValue()} gives it. */
public abstract class PayloadField {
    public abstract String getValue();
}
