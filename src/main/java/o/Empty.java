/*
 * Declares a final class with no members that can be instantiated.
 */
package o;

public final class Empty
{
}
