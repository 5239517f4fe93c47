package app;

/**
 * Has no members, so only the type itself carries meaning.
 */
public final class EmptyMarker {}
