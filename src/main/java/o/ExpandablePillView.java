package o;

/** The marker type of SocModelRange's constructor; it has no members. */
public final class ExpandablePillView {
}
