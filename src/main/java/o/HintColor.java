package o;

/**
 * Empty final class; HintTextAppearance's package-private constructor takes an instance.
 */
public final class HintColor {
}
