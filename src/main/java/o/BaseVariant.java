package o;

/** The base of {@link EmptyVariant}; no member of it is read in this app. */
public abstract class BaseVariant {
}
