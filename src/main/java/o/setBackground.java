package o;

/** The value that the log encoder Task writes; the encoder only casts to it. */
public final class setBackground {
}
