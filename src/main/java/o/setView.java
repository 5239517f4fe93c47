package o;

/** The value that the log encoder uploadScreenshot writes; the encoder only casts to it. */
public final class setView {
}
