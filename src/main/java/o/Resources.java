package o;

/**
 * Declares no members.
 */
public final class Resources {
}
