package o;

/** A web SDK configuration string that one of the decode classes builds; {@link #getValue()} gives it. */
public abstract class BaseWebConfig {
    public abstract String getValue();
}
