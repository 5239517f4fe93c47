package o;

/** The common base of GOST28147Engine's primary types; it declares nothing of its own. */
public interface PrimaryType {
}
