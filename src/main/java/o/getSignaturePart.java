package o;

/** The marker type of DarkModeRange's constructor; it has no members. */
public final class getSignaturePart {
}
