package o;

/**
 * Has no members and, being final, cannot be subclassed.
 */
public final class Placeholder
{
}
