package o;

/** A link target string that one of the decode classes builds; {@link #getValue()} gives it. */
public abstract class ExternalLinkTarget {
    public abstract String getValue();
}
