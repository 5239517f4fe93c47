package o;

/** The type that HighQualityModeListener gives its own name to; it declares no members. */
public interface ConfigListener {
}
