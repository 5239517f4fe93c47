package o;

/** The value that the log encoder TagData writes; the encoder only casts to it. */
public final class onMoveToBackground {
}
