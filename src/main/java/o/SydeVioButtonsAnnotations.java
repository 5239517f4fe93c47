package o;

/** The base of {@link HorizontalButtonsHeight}; no member of it is read in this app. */
public abstract class SydeVioButtonsAnnotations {
}
