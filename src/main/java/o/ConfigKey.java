package o;

/** A configuration key that one of the decode classes builds; {@link #getKey()} gives it. */
public abstract class ConfigKey {
    public abstract String getKey();
}
