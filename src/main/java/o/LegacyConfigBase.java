package o;

/** A string that one of the decode classes builds; {@link #write()} gives it. */
public abstract class LegacyConfigBase {
    public abstract String write();
}
