package o;

/** The marker type of PlaceholderResponse's constructor; it has no members. */
public final class ResponseAdvice {
}
