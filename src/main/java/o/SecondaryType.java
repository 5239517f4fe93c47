package o;

/** The common base of GOST28147Engine's secondary types; it declares nothing of its own. */
public interface SecondaryType {
}
