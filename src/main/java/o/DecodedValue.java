package o;

/** A value that one of the decode classes of this package builds; {@link #getDecoded()} gives it. */
public abstract class DecodedValue {
    public abstract String getDecoded();
}
