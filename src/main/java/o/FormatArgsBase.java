package o;

/** The base of {@link FormatArgs}; no member of it is read in this app. */
public abstract class FormatArgsBase {
}
